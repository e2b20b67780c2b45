/*
 * Small static converters: Long to String or Integer with null passing through, an in-memory
 * output stream to an input stream over its bytes, and registration of a page-number footer on a
 * PDF writer.
 */
package com.zenronix.pfsc.utils;

import com.itextpdf.text.Font;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfWriter;
import com.zenronix.pfsc.common.PDFShowPageFooterEvent;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * 通用方法：数值类型转换、输出流转输入流、PDF页脚<br>
 */
public class FscCommonUtils {

    /**
     * Long 转字符串，空值为 null
     */
    public static String long2String(Long value) {
        return value == null ? null : String.valueOf(value);
    }

    /**
     * Long 转 Integer，空值为 null
     */
    public static Integer long2Integer(Long value) {
        // intValue keeps the low 32 bits, so values outside the int range wrap instead of failing.
        return value == null ? null : Integer.valueOf(value.intValue());
    }

    /**
     * 输出流（内存中）转为可读取同样内容的输入流，空流为 null
     */
    public static InputStream outputStreamToInputStream(ByteArrayOutputStream out) {
        if (out == null) {
            return null;
        }
        // The bytes are copied at this point; later writes to out do not appear in the returned
        // stream.
        return new ByteArrayInputStream(out.toByteArray());
    }

    /**
     * 给PDF每页加"页码 / 总页数"页脚；须在 document.open() 之前调用
     *
     * @param writer    PDF写入器
     * @param baseFont  页脚字体
     * @param fontSize  字号
     * @param pageSize  页面大小（页脚居中）
     */
    public static void setFooter(PdfWriter writer, BaseFont baseFont, int fontSize, Rectangle pageSize) {
        Font font = new Font(baseFont, fontSize);
        // The same font is passed for both font arguments of the page event.
        writer.setPageEvent(new PDFShowPageFooterEvent(pageSize, font, font));
    }
}
