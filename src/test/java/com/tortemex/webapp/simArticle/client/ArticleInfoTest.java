/*
 * Checks that ArticleInfo survives a JSON round trip and reads partial JSON.
 */
package com.tortemex.webapp.simArticle.client;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ArticleInfoTest {

	@Test
	public void jsonRoundTrip() {
		ArticleInfo info = ArticleInfo.fromJson(new ArticleInfo(-42L, 1472731200000L, 17).toJsonStr());
		assertEquals(-42L, info.getHashcode());
		assertEquals(1472731200000L, info.getCreateTime());
		assertEquals(17, info.getSplitLen());
		// Fields absent from the JSON read back as zero.
		info = ArticleInfo.fromJson("{\"hashcode\":5}");
		assertEquals(0L, info.getCreateTime());
		assertEquals(0, info.getSplitLen());
	}
}
