package com.tortemex.webapp.simArticle.client;

/**
 * 64-bit FNV-1a hash: each byte is xored into the state, which is then multiplied by the FNV prime.
 */
public class FNV64 {

	/**
	 * The FNV-1a offset basis is also the value returned when no bytes are hashed.
	 */
	private long hash = 0xcbf29ce484222325L;

	public void update(byte[] b, int off, int len) {
		for (int i = off; i < off + len; i++) {
			// Masking with 0xff keeps bytes above 127 unsigned, as FNV-1a expects.
			hash ^= b[i] & 0xff;
			hash *= 0x100000001b3L;
		}
	}

	public long getValue() {
		return hash;
	}
}
