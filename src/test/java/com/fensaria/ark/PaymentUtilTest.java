/*
 * Checks that PaymentUtil.getOrderID returns a 36-character id that is fixed by its four arguments
 * and changes with the user, and that it returns an empty string when the first argument is null.
 */
package com.fensaria.ark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.cocos2dx.cpp.AppActivityTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaymentUtilTest {
	@Test
	public void orderIdFollowsItsArguments() {
		AppActivityTest.launch();
		String id = PaymentUtil.getOrderID("buyCoins", 3, "f01", "user1");
		assertEquals(36, id.length());
		assertEquals(id, PaymentUtil.getOrderID("buyCoins", 3, "f01", "user1"));
		assertNotEquals(id, PaymentUtil.getOrderID("buyCoins", 3, "f01", "user2"));
		assertEquals("", PaymentUtil.getOrderID(null, 3, "f01", "user1"));
	}
}
