/*
 * Converts a byte array to lowercase hexadecimal text, two digits per byte, in array order.
 */
package com.syvelia.beckerapp.utils;

public abstract class Tools {

	public static String bytesToHexString(byte[] bytes) {
		
		StringBuilder hex = new StringBuilder();
		
		for (byte b : bytes) {
			hex.append(String.format("%02x", b));
		}
		
		return hex.toString();
	}
	
}
