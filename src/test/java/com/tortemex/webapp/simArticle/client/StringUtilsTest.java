/*
 * Exercises common-sequence search between two sentences, how much of a sentence the found
 * sequences cover, edit distance, and date and regex helpers.
 */
package com.tortemex.webapp.simArticle.client;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class StringUtilsTest {

	private static final String S1 = "巴西总统弹劾下台新总统赶飞机来杭州";
	private static final String S2 = "巴西总统罗塞夫被正式罢免系巴西首位女总统";

	@Test
	public void mainPrintsCommonSequence() throws Exception {
		// System.out is swapped for a UTF-8 buffer to capture what main prints, and restored in
		// finally.
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true, "UTF-8"));
		try {
			StringUtils.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertEquals("[\"巴西总统\",\"总统\"]", bytes.toString("UTF-8").trim());
	}

	@Test
	public void commonSequenceAndCoverage() {
		// The third argument 2 lets two-character matches such as "巴西" into the result.
		List<String> seqs = StringUtils.findCommonSequence(S1, S2, 2);
		assertEquals("巴西总统", seqs.get(0));
		// Only the first entry's position is fixed, so the rest is compared as a set.
		assertEquals(new HashSet<String>(Arrays.asList("巴西总统", "巴西", "总统")), new HashSet<String>(seqs));
		// In S1, "巴西总统" is taken at the start and "总统" again in "新总统"; "巴西" is dropped since it
		// lies inside the first match.
		assertEquals(Arrays.asList("巴西总统", "总统"), StringUtils.getSeq(S1, seqs));
		// S1 has 17 characters and the matches cover 4 + 2 = 6, giving 6/17.
		assertEquals(6.0 / 17, StringUtils.lenSim(S1, seqs), 1e-9);
		assertEquals(6, StringUtils.lenSimCount(S1, seqs));
		// The max count is 4, the length of the longest match, "巴西总统".
		assertEquals(4, StringUtils.lenSimMaxCount(S1, seqs));
		// A letter/digit run counts as one unit.
		assertEquals(1.0 / 3, StringUtils.lenSim("iPhone发布", Arrays.asList("iPhone")), 1e-9);
	}

	@Test
	public void commonSequenceFindsMatchesInFirstRowAndColumn() {
		// "ab" would be one token, so Chinese chars stand in for single tokens here.
		assertEquals(new HashSet<String>(Arrays.asList("巴", "西")), new HashSet<String>(StringUtils.findCommonSequence("巴西", "西巴", 1)));
		// A single-token input matched against itself with minimum length 1 yields one sequence.
		assertEquals(Collections.singletonList("a"), StringUtils.findCommonSequence("a", "a", 1));
	}

	@Test
	public void editDistance() {
		// kitten to sitting: k→s, e→i, then insert g, for 3 edits.
		assertEquals(3, StringUtils.ld("kitten", "sitting"));
		assertEquals(3, StringUtils.ld("", "abc"));
		// The 3 edits are divided by 6, the length of "kitten" rather than the 7 of "sitting".
		assertEquals(1 - 3.0 / 6, StringUtils.LevenshteinSim("kitten", "sitting"), 1e-9);
	}

	@Test
	public void datesAndRegex() throws ParseException {
		String t = "2016-09-01 12:30";
		assertEquals(t, StringUtils.formatDate(StringUtils.parseDate(t, "yyyy-MM-dd HH:mm"), "yyyy-MM-dd HH:mm"));
		assertEquals(Arrays.asList("1", "22"), StringUtils.findStrWithRex("a1b22", "\\d+"));
		// The dot matches a newline here, so the pattern's "." spans line breaks.
		assertEquals(Arrays.asList("a\nb"), StringUtils.findStrWithRex("a\nb", "a.b"));
	}

	@Test(expected = ParseException.class)
	public void parseDateRejectsTextOffTemplate() throws ParseException {
		// Text that does not fit the date template throws ParseException.
		StringUtils.parseDate("巴西", "yyyy-MM-dd");
	}
}
