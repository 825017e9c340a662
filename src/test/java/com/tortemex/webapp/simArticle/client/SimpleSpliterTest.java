/*
 * Tests that SplitChar keeps letter and digit runs whole but splits CJK characters and "#" into
 * single tokens, and that split joins overlapping n-grams with spaces, tagging the two-character
 * default with "/n" and dropping grams found in the stop set.
 */
package com.tortemex.webapp.simArticle.client;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class SimpleSpliterTest {

	@Test
	public void splitsTokensAndGrams() {
		assertEquals(Arrays.asList("ab", "中", "3"), SimpleSpliter.SplitChar("ab中3"));
		assertEquals("巴西/n 西总/n 总统/n", SimpleSpliter.split("巴西总统"));
		// stop is a shared static set, so the finally block removes the entry again and other
		// tests see it unchanged.
		SimpleSpliter.stop.add("西总");
		try {
			assertEquals("巴西/n 总统/n", SimpleSpliter.split("巴西总统"));
			// Three-character grams containing "西总" are kept, so the stop set only matches whole
			// grams.
			assertEquals("巴西总 西总统", SimpleSpliter.split("巴西总统", 3));
		} finally {
			SimpleSpliter.stop.remove("西总");
		}
		// A single character still comes back as one tagged token.
		assertEquals("巴/n", SimpleSpliter.split("巴"));
		// Input shorter than n is returned whole and untagged.
		assertEquals("巴西", SimpleSpliter.split("巴西", 3));
	}

	@Test
	public void hashIsItsOwnToken() {
		assertEquals(Arrays.asList("C", "#", "语", "言"), SimpleSpliter.SplitChar("C#语言"));
		assertEquals(Arrays.asList("#", "巴", "西", "#"), SimpleSpliter.SplitChar("#巴西#"));
	}
}
