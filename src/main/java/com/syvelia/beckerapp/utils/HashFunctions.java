/*
 * Turns a string into a hex digest: MD5 through BigInteger with zero padding, SHA-256 through
 * Tools.bytesToHexString. Both return an empty string when the algorithm is unavailable.
 */
package com.syvelia.beckerapp.utils;

import android.util.Log;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class HashFunctions {

	private final static String sTAG = HashFunctions.class.getSimpleName();

	public static String getMd5Hash(String input) {
		
		String hash = "";
		
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] messageDigest = md.digest(input.getBytes());
			
			// Signum 1 reads the digest as a positive number, and toString(16) drops leading zero
			// digits, so a digest whose first byte is 0x0A gives only 31 hex digits before
			// padding.
			BigInteger number = new BigInteger(1, messageDigest);
			hash = number.toString(16);
			// pad with leading zeros to the full 32 hex digits
			while (hash.length() < 32) {
				hash = "0" + hash;
			}
			
		} 
		catch (NoSuchAlgorithmException ex) {
			Log.e(sTAG, ex.getLocalizedMessage());
			ex.printStackTrace();
		}
	    
		// This stays empty if MD5 is unavailable, so callers get "" instead of an exception.
		return hash;
	}
	
	
	public static String getSHA256Hash(String input) {
		
		String output = "";

		// Empty input skips hashing and returns "", whereas getMd5Hash hashes it.
		if (input.length() > 0) {
			try {
				MessageDigest digest = MessageDigest.getInstance("SHA-256");
				digest.update(input.getBytes());
				output = Tools.bytesToHexString(digest.digest());
			} 
			catch (NoSuchAlgorithmException ex) {
				Log.e(sTAG, ex.getLocalizedMessage());
				ex.printStackTrace();
			}
		}
	    
		return output;
	}
	
}
