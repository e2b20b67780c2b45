/*
 * Helpers for reading uploaded Excel files with Apache POI. createWorkbook opens an upload as XLSX
 * or XLS, getValue turns one cell into a string, and arrayToMap copies an array of strings into a
 * map, converting each value according to a table of field definitions. The methods share only the
 * logger and the constant for the fraction-digit limit, and each one can be called on its own.
 */
package com.zenronix.pfsc.controller.utils;

import com.zenronix.pfsc.common.ExcelFile;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.multipart.MultipartFile;

public class FscExcelUtils {
    private static final Logger LOGGER = LoggerFactory.getLogger(FscExcelUtils.class);

    /**
     * Maximum number of fraction digits getValue keeps for plain numeric cells; any extra digits
     * are cut off toward zero.
     */
    private static final Integer DCIMAL_DIGITS = 2;

    /**
     * Each fieldDefine entry is {map key, column name, type}, and the column name is passed to
     * ExcelFile.cellNameToIndex to find the index into datasource. Type "D" stores a BigDecimal,
     * "T" stores a yyyy-MM-dd Date, and any other non-empty type stores the raw string; a repeated
     * key overwrites the earlier value.
     */
    public static void arrayToMap(String[] datasource,
                           String[][] fieldDefine, Map<String, Object> targetMap) {
        for (String[] strings : fieldDefine) {
            String type = strings[2];
            // An empty type skips the entry, but every entry must still have at least three
            // elements.
            if (type.length() == 0) {
                continue;
            }
            int idx = ExcelFile.cellNameToIndex(strings[1]);
            String fName = strings[0];
            // A null value with type "D" falls through to the last branch and is stored as null. A
            // non-numeric string makes the BigDecimal constructor throw NumberFormatException.
            if ("D".equals(type) && null != datasource[idx]) {
                if (datasource[idx].length() == 0) {
                    // The empty string is also written back into the caller's datasource array.
                    datasource[idx] = "0";
                }
                targetMap.put(fName, new BigDecimal(datasource[idx]));
            } else if ("T".equals(type)) {
                // If the date is null or cannot be parsed, no value is stored, so the key is
                // either missing or keeps an earlier value.
                Date dt = formatDate(datasource[idx]);
                if (dt != null) {
                    targetMap.put(fName, dt);
                }
            } else {
                targetMap.put(fName, datasource[idx]);
            }
        }
    }

    /**
     * Returns null and logs on a bad format; a null input returns null.
     */
    private static Date formatDate(String dt) {
        if (dt == null) {
            return null;
        }
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe.
        // parse(String) reads only a prefix, so any text after the date is ignored.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date result = null;
        try {
            result = sdf.parse(dt);
        } catch (ParseException e) {
            LOGGER.error("时间格式转换异常");
        }
        return result;
    }

    public static String getValue(Cell cell) {
        // "0.####" keeps at most four fraction digits, rounding half-even, drops trailing zeros,
        // and adds no grouping, so 7.0 becomes "7".
        DecimalFormat df = new DecimalFormat("0.####");
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String val = null;
        if (null != cell) {
            switch (cell.getCellType()) {
                case NUMERIC:
                    if (DateUtil.isCellDateFormatted(cell)) {
                        val = fmt.format(cell.getDateCellValue());
                    } else {
                        val = df.format(cell.getNumericCellValue());
                        int indexOf = val.indexOf(".");
                        if (indexOf > 0) {
                            int dcimalDigits = val.length() - 1 - indexOf;
                            // Worked example: 1.105 is formatted as "1.105", which has three
                            // digits, so ROUND_DOWN gives "1.10". Likewise 3.14159 is formatted as
                            // "3.1416" and becomes "3.14".
                            if (dcimalDigits > DCIMAL_DIGITS) {
                                val = new BigDecimal(val).setScale(DCIMAL_DIGITS, BigDecimal.ROUND_DOWN).toString();
                            }
                        }

                    }
                    break;
                case STRING:
                    val = cell.getStringCellValue();
                    break;
                case BOOLEAN:
                    val = String.valueOf(cell.getBooleanCellValue());
                    break;
                case BLANK:
                    // POI returns an empty string for blank cells.
                    val = cell.getStringCellValue();
                    break;
                case ERROR:
                    val = "错误";
                    break;
                case FORMULA:
                    try {
                        // POI throws IllegalStateException when the cached formula result is
                        // numeric, so that case falls back to String.valueOf, which gives forms
                        // like "12.0" without the rounding used for NUMERIC cells. A boolean or
                        // error result makes the fallback throw as well, and that exception
                        // propagates.
                        val = String.valueOf(cell.getStringCellValue());
                    } catch (IllegalStateException e) {
                        val = String.valueOf(cell.getNumericCellValue());
                    }
                    break;
                default:
                    val = cell.getRichStringCellValue() == null ? null : cell.getRichStringCellValue().toString();
                    break;
            }

        }
        return val;
    }

    public static Workbook createWorkbook(MultipartFile file) throws IOException {
        boolean isE2007 = false;
        String e07Suffix = "xlsx";
        // The suffix check is case-sensitive: only names ending in lowercase "xlsx" use XSSF, and
        // every other name is read as the older binary format.
        if (file.getOriginalFilename().endsWith(e07Suffix)) {
            isE2007 = true;
        }
        InputStream input = file.getInputStream();
        Workbook wb = isE2007 ? new XSSFWorkbook(input) : new HSSFWorkbook(input);
        return wb;
    }
}
