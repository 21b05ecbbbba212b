/*
 * Offers three static entry points: two public ones that take a text or byte body plus a string
 * key, and a private one that takes bytes. Each forwards its arguments to Vmp.call1 under its own
 * index and casts the result to String or StringBuilder.
 */
package org.garlebex.util;

import org.garlebex.vmp.Vmp;

public class HmacSHA1Encryption
{
    private static final String MAC_NAME = "HmacSHA1";
    private static final String ENCODING = "UTF-8";
    
    private static StringBuilder bytesToHexString(byte[] bytes)
    {
    	return (StringBuilder) Vmp.call1(329,new Object[] {bytes});
    }
    
    public static String HmacSHA1Encrypt(String encryptText, String encryptKey)
        throws Exception
    {
    	return (String) Vmp.call1(328,new Object[] {encryptText, encryptKey});
    }
    
    public static String hmacSHA1Encrypt(byte[] body,String encryptKey)
    throws Exception
    {
    	return (String) Vmp.call1(330,new Object[] {body, encryptKey});
    }
}
