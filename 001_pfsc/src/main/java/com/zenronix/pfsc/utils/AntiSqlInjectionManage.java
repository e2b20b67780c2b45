/*
 * Flags a string as risky when its lowercased form contains any listed character sequence, or any
 * token that is exactly a listed SQL keyword; null or blank input counts as not risky.
 */
package com.zenronix.pfsc.utils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * 防SQL注入校验：检查排序字段等拼入SQL的入参是否含有非法字符或SQL关键字<br>
 */
public class AntiSqlInjectionManage {

    /**
     * 非法字符（出现即视为注入）
     */
    private static final String[] ILLEGAL_CHARS = {"'", "\"", ";", "--", "/*", "*/", "#", "(", ")", "=", "%", "\\", "<", ">", "|", "&"};

    /**
     * SQL关键字（作为独立单词出现即视为注入）
     */
    private static final Set<String> KEYWORDS = new HashSet<>(Arrays.asList(
            "and", "or", "not", "select", "insert", "update", "delete", "drop", "truncate", "alter", "create",
            "exec", "execute", "union", "from", "where", "into", "declare", "grant", "sleep", "benchmark",
            "char", "chr", "mid", "master", "count", "having", "like", "table", "database"));

    /**
     * 校验字符串是否含有SQL注入风险
     *
     * @param str 待校验的字符串（如排序字段、排序方式）
     * @return true-含有非法字符或SQL关键字；false-安全（空串视为安全）
     */
    public static boolean sqlValidate(String str) {
        if (str == null || str.trim().isEmpty()) {
            return false;
        }
        // Locale.ROOT keeps lowercasing independent of the server's default locale.
        String lower = str.toLowerCase(Locale.ROOT);
        for (String illegal : ILLEGAL_CHARS) {
            if (lower.contains(illegal)) {
                return true;
            }
        }
        // Tokens are split on whitespace, comma, dot, plus, minus, star and slash and must equal a
        // keyword whole, so "a.select" is flagged but "created_at" is not.
        for (String word : lower.split("[\\s,.+\\-*/]+")) {
            if (KEYWORDS.contains(word)) {
                return true;
            }
        }
        return false;
    }
}
