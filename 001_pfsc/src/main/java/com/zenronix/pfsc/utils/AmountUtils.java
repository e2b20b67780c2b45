/*
 * Turns money amounts into display text: thousands-separated strings with two decimals, Chinese
 * capital-numeral amounts, and a tax rate rounded to two places. upper rounds to cents and writes
 * the yuan part through integerUpper, which cuts the number into four-digit sections and hands
 * each to sectionUpper; it then appends jiao, fen or 整. Null input gives an empty string or null
 * instead of an exception.
 */
package com.zenronix.pfsc.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 金额工具类：金额格式化、金额大写、按税额与不含税金额计算税率<br>
 */
public class AmountUtils {

    /**
     * Indexed by digit value, so DIGITS[5] is the capital numeral for 5.
     */
    private static final String[] DIGITS = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};

    /**
     * 整数部分每四位一节内的位名
     */
    private static final String[] UNITS = {"", "拾", "佰", "仟"};

    /**
     * 节名：个、万、亿、万亿
     */
    private static final String[] SECTIONS = {"", "万", "亿", "万亿"};

    /**
     * 金额格式化为两位小数的千分位字符串，如 1234.5 → "1,234.50"；空金额为空串
     *
     * @param amount 金额
     * @return 格式化后的金额
     */
    public static String format(BigDecimal amount) {
        if (amount == null) {
            return "";
        }
        DecimalFormat df = new DecimalFormat("#,##0.00");
        // Half-up rounding to the pattern's two places, e.g. 2.345 → "2.35".
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(amount);
    }

    /**
     * 金额转中文大写，如 1234.56 → "壹仟贰佰叁拾肆元伍角陆分"，100 → "壹佰元整"；负数前加"负"，空金额为空串
     *
     * @param amount 金额
     * @return 中文大写金额
     */
    public static String upper(BigDecimal amount) {
        if (amount == null) {
            return "";
        }
        // Rounding first keeps yuan and cents consistent, e.g. 0.999 becomes 1.00 and prints
        // "壹元整".
        BigDecimal value = amount.setScale(2, RoundingMode.HALF_UP);
        StringBuilder result = new StringBuilder();
        if (value.signum() < 0) {
            result.append("负");
            value = value.negate();
        }
        long yuan = value.longValue();
        // Cents are the fractional part shifted two places, e.g. 1234.56 → yuan 1234, cents 56,
        // jiao 5, fen 6.
        int cents = value.subtract(new BigDecimal(yuan)).movePointRight(2).intValue();
        int jiao = cents / 10;
        int fen = cents % 10;

        if (yuan > 0) {
            result.append(integerUpper(yuan)).append("元");
        }
        if (jiao == 0 && fen == 0) {
            // For a zero amount nothing was written for yuan, so the result is "零元整".
            if (yuan == 0) {
                result.append("零元");
            }
            result.append("整");
            return result.toString();
        }
        if (jiao > 0) {
            result.append(DIGITS[jiao]).append("角");
        } else if (yuan > 0) {
            result.append("零");
        }
        if (fen > 0) {
            result.append(DIGITS[fen]).append("分");
        } else {
            // A zero fen after a nonzero jiao ends in "整", e.g. 1.50 → "壹元伍角整".
            result.append("整");
        }
        return result.toString();
    }

    /**
     * 按税额和不含税金额计算税率（税额 / 不含税金额，保留两位小数），如 13 / 100 → 0.13；
     * 任一金额为空或不含税金额为零时返回 null
     *
     * @param taxAmt   税额
     * @param untaxAmt 不含税金额
     * @return 税率
     */
    public static BigDecimal calcTaxRate(BigDecimal taxAmt, BigDecimal untaxAmt) {
        if (taxAmt == null || untaxAmt == null || untaxAmt.signum() == 0) {
            return null;
        }
        // The result has scale 2 with half-up rounding, e.g. 6 / 45 = 0.1333… → 0.13.
        return taxAmt.divide(untaxAmt, 2, RoundingMode.HALF_UP);
    }

    /**
     * 正整数转中文大写（不含"元"），如 100000001 → "壹亿零壹"
     */
    private static String integerUpper(long number) {
        int[] sections = new int[SECTIONS.length];
        int count = 0;
        // Sections are filled lowest first, e.g. 100000001 → [1, 0, 1]; at most SECTIONS.length
        // (4) sections are taken.
        while (number > 0 && count < SECTIONS.length) {
            sections[count++] = (int) (number % 10000);
            number = number / 10000;
        }
        StringBuilder sb = new StringBuilder();
        boolean pendingZero = false;
        for (int i = count - 1; i >= 0; i--) {
            int section = sections[i];
            if (section == 0) {
                // A zero section calls for "零" only if something higher was already written; the
                // next nonzero section then emits it.
                pendingZero = sb.length() > 0;
                continue;
            }
            // 高位节之后、本节不足千位或中间有整节为零时补"零"
            if (sb.length() > 0 && (pendingZero || section < 1000)) {
                sb.append("零");
            }
            // E.g. 10005 → sections [5, 1]: "壹万" is written first, then 5 < 1000 adds "零", giving
            // "壹万零伍".
            sb.append(sectionUpper(section)).append(SECTIONS[i]);
            pendingZero = false;
        }
        return sb.toString();
    }

    /**
     * 四位以内的数转中文大写，如 1005 → "壹仟零伍"
     */
    private static String sectionUpper(int section) {
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        for (int i = 3; i >= 0; i--) {
            int divisor = (int) Math.pow(10, i);
            int digit = section / divisor % 10;
            // A zero digit is noted only after a nonzero one, so leading zeros are dropped and
            // trailing zeros never emit "零", e.g. 1000 → "壹仟".
            if (digit == 0) {
                if (sb.length() > 0) {
                    zero = true;
                }
            } else {
                if (zero) {
                    sb.append("零");
                    zero = false;
                }
                sb.append(DIGITS[digit]).append(UNITS[i]);
            }
        }
        return sb.toString();
    }
}
