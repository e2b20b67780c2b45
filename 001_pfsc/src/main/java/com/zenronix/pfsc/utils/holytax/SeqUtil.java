/*
 * Left-pads sequence numbers with zeros to a fixed width and strips those zeros again.
 */
package com.zenronix.pfsc.utils.holytax;

import org.springframework.util.StringUtils;

public class SeqUtil {

  /**
   * 打包序号
   *
   * @param originalSeq
   * @param length
   * @return 若序号长度大于长度要求，则返回原流水号，否则返回补零后的序号
   */
  public static String pack(final String originalSeq, final int length) {
    // For pack("42", 5) this gives 3, so the result is "00042". A null originalSeq throws
    // NullPointerException.
    int zeroLength = length - originalSeq.length();
    if (zeroLength <= 0) {
      return originalSeq; // 不补
    }
    StringBuilder seq = new StringBuilder();
    while (zeroLength-- > 0) {
      seq.append("0");
    }
    seq.append(originalSeq);
    return seq.toString();
  }

  /**
   * 解包序号
   *
   * @param seq
   * @return 去掉前导零后的序号，若序号为空白则原样返回，全由零构成的序号将返回空串
   */
  public static String unpack(final String seq) {
    if (!StringUtils.hasText(seq)) {
      return seq;
    }
    StringBuilder originalSeq = new StringBuilder(seq);
    // Strips every leading zero, so "00042" becomes "42" and "000" becomes the empty string.
    while (originalSeq.indexOf("0") == 0) {
      originalSeq.deleteCharAt(0);
    }
    return originalSeq.toString();
  }

}
