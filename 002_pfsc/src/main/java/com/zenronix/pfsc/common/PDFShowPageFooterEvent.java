/*
 * Draws a "page / total" footer centred at the bottom of each PDF page through iText page events.
 * The total is unknown while pages are being written, so onStartPage prints the current number and
 * places one shared template beside it on every page. onCloseDocument later writes the count into
 * that template, which fills every placed copy at once. onOpenDocument must create the template
 * before the first page starts.
 */
package com.zenronix.pfsc.common;

import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.ExceptionConverter;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfTemplate;
import com.itextpdf.text.pdf.PdfWriter;

public class PDFShowPageFooterEvent extends PdfPageEventHelper {

    private PdfTemplate total;

    private Rectangle rectangle;

    private Font zh;

    private Font pt;

    public PDFShowPageFooterEvent(Rectangle rectangle, Font zh, Font pt) {
        this.rectangle = rectangle;
        this.zh = zh;
        this.pt = pt;
    }

    @Override
    public void onOpenDocument(PdfWriter writer, com.itextpdf.text.Document document) {
        total = writer.getDirectContent().createTemplate(10, 10);
    }

    @Override
    public void onStartPage(PdfWriter writer, final Document document){
        super.onStartPage(writer, document);

        try {
            // 页脚
            Phrase pagination = new Phrase();
            // 页码
            pagination.add(new Chunk(String.format("%s   /", writer.getPageNumber()), pt));

            ColumnText.showTextAligned(writer.getDirectContent(),
                    Element.ALIGN_CENTER,
                    // 页码居中
                    pagination,
                    (rectangle.getWidth() / 2) , 10, 0);
            // 加入总页数图
            Image image = null;
            image = Image.getInstance(total);
            // 总页数图位于页码右侧
            image.setAbsolutePosition((rectangle.getWidth() / 2) + 17, 10);

            document.add(image);
        } catch (DocumentException e) {
            throw new ExceptionConverter(e);
        }
    }

    @Override
    public void onCloseDocument(PdfWriter writer, final Document document) {
        ColumnText.showTextAligned(total,
                Element.ALIGN_LEFT,
                // 写入总页数
                new Phrase(new Chunk(String.valueOf(writer.getPageNumber() - 1), pt)),
                0,
                0,
                0);
    }
}
