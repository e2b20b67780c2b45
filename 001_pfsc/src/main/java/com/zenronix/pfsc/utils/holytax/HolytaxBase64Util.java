/*
 * Converts between text or bytes and Base64 using Commons Codec. Every string-to-byte step uses
 * UTF-8, and if that charset is unavailable the error is logged rather than thrown.
 */
package com.zenronix.pfsc.utils.holytax;

import java.io.UnsupportedEncodingException;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * BASE64 编码解码
 *
 */
public class HolytaxBase64Util {
	
	private static final Log logger = LogFactory.getLog(HolytaxBase64Util.class);
	
	private final static String ENCODING = "UTF-8";
	
	private HolytaxBase64Util(){
		
	}
	
	/**
	 * Base64编码
	 * @param input
	 * @return  如果编码转换有异常，返回空字符串
	 */
	static String encode(String input){
		try {
			input = new String(Base64.encodeBase64(input.getBytes(ENCODING)), ENCODING);
		} catch (UnsupportedEncodingException e) {
			logger.error("编码转换异常", e);
			input = "";
		}
		return input;
	}
	
	/**
	 * Base64编码
	 * @param input
	 * @return  ouput 如果编码转换有异常，返回空字符串
	 */
	public static String encode(byte[] input){
		String ouput = "";
		try {
			ouput = new String(Base64.encodeBase64(input), ENCODING);
		} catch (UnsupportedEncodingException e) {
			logger.error("编码转换异常", e);
			ouput = "";
		}
		return ouput ;
	}
	
	/**
	 * Base64解码
	 * @param input
	 * @return 如果编码转换有异常，返回空字符串
	 */
	public static String decode(String input){
		String ouput = "";
		try {
			byte[] decodeBase64;
			decodeBase64 = Base64.decodeBase64(input.getBytes(ENCODING));
			ouput = new String(decodeBase64, ENCODING);
		} catch (UnsupportedEncodingException e) {
			logger.error("编码转换异常", e);
		}
		return ouput;
	}

    /**
     * Base64解码
     * @param input
     * @return byte[] 如果编码转换有异常，返回null
     */
    public static byte[] decodeBytes(String input){
        byte[] decodeBase64=null;
        try {
            decodeBase64 = Base64.decodeBase64(input.getBytes(ENCODING));
        } catch (UnsupportedEncodingException e) {
            logger.error("编码转换异常", e);
        }
        return decodeBase64;
    }
	

}
