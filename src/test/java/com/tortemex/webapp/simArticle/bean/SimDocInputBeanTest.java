/*
 * Tests that a SimDocInputBean turns each selected sentence into its 64-bit FNV-1a hash as signed
 * decimal text, fills pubDay from a publish time, and keeps its fields through a JSON round trip.
 */
package com.tortemex.webapp.simArticle.bean;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class SimDocInputBeanTest {

	// 2016-09-01T12:00:00Z and 2016-09-02T12:00:00Z
	private static final long DAY1 = 1472731200000L;
	private static final long DAY2 = DAY1 + 86400000L;

	@Test
	public void hashesSentencesAndKeepsFieldsThroughJson() {
		SimDocInputBean bean = new SimDocInputBean("id1", "title", 7L, "news", Arrays.asList("u"), 10, 5, Arrays.asList("hello", ""));
		// FNV-1a 64 of "hello" is 0xa430d84680aabd0b; of "" the offset basis 0xcbf29ce484222325.
		assertEquals(Arrays.asList("-6615550055289275125", "-3750763034362895579"), bean.getSelectedSens());
		bean.setTime(DAY1);
		assertEquals("2016-09-01", bean.getPubDay());
		// A negative time leaves pubDay at the day from the last valid time, so pubDay is not
		// recomputed from -1.
		bean.setTime(-1);
		assertEquals("2016-09-01", bean.getPubDay());

		SimDocInputBean back = SimDocInputBean.fromJSON(bean.toJsonStr());
		assertEquals("id1", back.getId());
		assertEquals("title", back.getTitle());
		assertEquals(7L, back.getHashcode());
		// Time and pubDay come back independently: time stays -1 while pubDay keeps the earlier
		// day, so both are carried in the JSON.
		assertEquals(-1L, back.getTime());
		assertEquals("2016-09-01", back.getPubDay());
		// The raw sentences survive in selectedSensP alongside their hashes.
		assertEquals(Arrays.asList("hello", ""), back.getSelectedSensP());
		assertEquals(bean.getSelectedSens(), back.getSelectedSens());
	}

	@Test
	public void constructorWithTimeSetsPubDay() {
		// The nine-argument constructor derives pubDay at once, without a setTime call.
		SimDocInputBean bean = new SimDocInputBean("id2", "t", 0L, "news", null, 0, 0, Arrays.asList("hello"), DAY2);
		assertEquals("2016-09-02", bean.getPubDay());
		assertEquals(Arrays.asList("-6615550055289275125"), bean.getSelectedSens());
	}
}
