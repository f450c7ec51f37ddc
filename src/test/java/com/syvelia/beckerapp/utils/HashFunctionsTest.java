/*
 * Checks that HashFunctions returns lowercase hexadecimal digests for MD5 and SHA-256 string
 * input.
 */
package com.syvelia.beckerapp.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HashFunctionsTest {

	@Test
	public void md5HexDigest() {
		assertEquals("900150983cd24fb0d6963f7d28e17f72", HashFunctions.getMd5Hash("abc"));
		assertEquals("006f52e9102a8d3be2fe5614f42ba989", HashFunctions.getMd5Hash("168"));
	}

	@Test
	public void sha256HexDigestOrEmpty() {
		assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", HashFunctions.getSHA256Hash("abc"));
		// An empty input must give an empty string, not a digest.
		assertEquals("", HashFunctions.getSHA256Hash(""));
	}

}
