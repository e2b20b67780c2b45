/*
 * Wraps one Apache POI Workbook, both for building spreadsheets and for reading them back as text.
 * Writing uses three per-instance maps: the format array for each sheet index, the next row number
 * for each sheet, and a cache of CellStyle objects keyed by format string, which addRow fills
 * through style. Every method that takes a sheet index goes through getSheetAt, except
 * setCellsFormat, so the sheet must exist first. Reading goes through readRows, which pads each
 * row to the widest row in the range and records where the last cell read sits. close releases the
 * workbook and logs, rather than throws, any IOException.
 */
package com.zenronix.pfsc.common;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.ClientAnchor;
import org.apache.poi.ss.usermodel.Comment;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Drawing;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Excel 文件读写工具（导出模板、导出数据、导入数据）。
 * <p>
 * 写：createSheet 建页（页号按建立顺序从 0 起），setCellsFormat 设定其后 addRow 各列使用的单元格格式，
 * addRow 在页末追加一行，mergeCell / setMemo / setColumnsWidth 调整版式，saveAsOutStream 输出。
 * <p>
 * 单元格格式串：{@code "类型,对齐,背景色,字体:字号"}，各段可空：
 * 类型 S = 文本（格式 @），D[:n] = 数值（能转成数字的值写成数字单元格）；
 * 对齐 L/C/R = 水平居左/居中/居右，附加 V = 垂直居中；背景色为 POI 颜色索引号；
 * 字体如 黑体:12。设了格式的单元格带细边框。
 * <p>
 * 读：new ExcelFile(InputStream) 载入后 isReady 为真，readRows 按行返回各单元格的文本。
 */
public class ExcelFile {

    /**
     * Used only to log load and close failures.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(ExcelFile.class);

    /**
     * Null after a loading constructor fails, so every method that touches it then throws
     * NullPointerException except close; check isReady first.
     */
    private Workbook workBook;

    /**
     * 文件是否载入成功
     */
    private boolean ready;

    /**
     * 载入失败的原因
     */
    private String errMsg;

    /**
     * 最后读取的单元格位置，如 发票信息!B5
     */
    private String lastCellLocation;

    /**
     * 各页当前的单元格格式（setCellsFormat 设定）
     */
    private final Map<Integer, String[]> sheetFormats = new HashMap<>();

    /**
     * 各页下一行的行号
     */
    private final Map<Integer, Integer> nextRows = new HashMap<>();

    /**
     * 已建立的单元格样式，按格式串复用
     */
    private final Map<String, CellStyle> styles = new HashMap<>();

    /**
     * 新建 Excel 97-2003 (.xls) 文件
     */
    public ExcelFile() {
        this(false);
    }

    /**
     * 新建 Excel 文件
     *
     * @param e2007 true 为 Excel 2007 (.xlsx)，false 为 Excel 97-2003 (.xls)
     */
    public ExcelFile(boolean e2007) {
        // Both kinds start with no sheets, so createSheet must run before any call that takes a
        // sheet index.
        this.workBook = e2007 ? new XSSFWorkbook() : new HSSFWorkbook();
        this.ready = true;
    }

    /**
     * 载入 Excel 文件（.xls 或 .xlsx，按内容识别）
     */
    public ExcelFile(InputStream inputStream) {
        try {
            // WorkbookFactory picks the format from the stream content; any exception is caught,
            // leaving ready false and errMsg holding the exception's message, which may itself be
            // null.
            this.workBook = WorkbookFactory.create(inputStream);
            this.ready = true;
        } catch (Exception e) {
            LOGGER.error("载入Excel文件失败", e);
            this.ready = false;
            this.errMsg = e.getMessage();
        }
    }

    /**
     * 载入 Excel 文件
     *
     * @param e2007 true 为 Excel 2007 (.xlsx)，false 为 Excel 97-2003 (.xls)
     */
    public ExcelFile(InputStream inputStream, boolean e2007) {
        try {
            // Here the caller chooses the format, and a stream of the other kind fails inside the
            // constructor and ends up in the same catch as a damaged file.
            this.workBook = e2007 ? new XSSFWorkbook(inputStream) : new HSSFWorkbook(inputStream);
            this.ready = true;
        } catch (Exception e) {
            LOGGER.error("载入Excel文件失败", e);
            this.ready = false;
            this.errMsg = e.getMessage();
        }
    }

    /**
     * 列名转为从 0 起的列号：A 为 0，Z 为 25，AA 为 26
     */
    public static int cellNameToIndex(String cellName) {
        // Reads the name as a base-26 number whose digits run 1 to 26; for example "AB" gives
        // 0*26+1=1, then 1*26+2=28, and 28-1 returns 27. Expects letters only, and a null name
        // throws at trim.
        int idx = 0;
        for (char c : cellName.trim().toUpperCase().toCharArray()) {
            idx = idx * 26 + (c - 'A' + 1);
        }
        return idx - 1;
    }

    /**
     * 列号转为列名：0 为 A
     */
    private static String indexToCellName(int idx) {
        // Inverse of cellNameToIndex. Taking n as idx+1 and subtracting 1 before each % and / lets
        // Z be a digit instead of wrapping to zero. For idx 27, n is 28, r=27%26=1 gives B and n
        // becomes 27/26=1, then r=0 gives A, so the result is "AB".
        StringBuilder name = new StringBuilder();
        int n = idx + 1;
        while (n > 0) {
            int r = (n - 1) % 26;
            name.insert(0, (char) ('A' + r));
            n = (n - 1) / 26;
        }
        return name.toString();
    }

    /**
     * 新建一页，页号为已有页数
     */
    public void createSheet(String sheetName) {
        // POI appends the sheet, so its index equals the sheet count before the call; POI throws
        // on a duplicate or invalid sheet name.
        workBook.createSheet(sheetName);
    }

    /**
     * 把 value 填入数组中列名 names 对应的位置；不给列名时填满整个数组
     */
    public void setArrayValueByNames(String[] array, String value, String... names) {
        // With no names, every slot gets the value, which is a quick way to give all columns the
        // same format.
        if (names == null || names.length == 0) {
            for (int i = 0; i < array.length; i++) {
                array[i] = value;
            }
            return;
        }
        // For example, names "C" and "E" set array[2] and array[4]; a name past the array end is
        // skipped, so the array length limits which columns can be set.
        for (String name : names) {
            int idx = cellNameToIndex(name);
            if (idx < array.length) {
                array[idx] = value;
            }
        }
    }

    /**
     * 设定该页其后 addRow 各列的单元格格式
     */
    public void setCellsFormat(int sheetIdx, String[] cellsFormat) {
        // The array is cloned, so later edits to the caller's array don't affect rows added
        // afterwards. Rows already written keep their styles, and null clears the formats so later
        // rows get no style.
        sheetFormats.put(sheetIdx, cellsFormat == null ? null : cellsFormat.clone());
    }

    /**
     * 依次设定各列宽度（字符数），null 的列不变
     */
    public void setColumnsWidth(int sheetIdx, Integer... widths) {
        Sheet sheet = workBook.getSheetAt(sheetIdx);
        for (int i = 0; i < widths.length; i++) {
            if (widths[i] != null) {
                // POI measures width in 1/256 of a character, so 20 becomes 5120; POI rejects
                // widths over 255 characters. Position i in the arguments is column i.
                sheet.setColumnWidth(i, widths[i] * 256);
            }
        }
    }

    /**
     * 设定一列的宽度（字符数）
     */
    public void setColumnWidth(int sheetIdx, String cellName, int width) {
        // Same unit conversion as setColumnsWidth, with the column given by name instead of
        // position.
        workBook.getSheetAt(sheetIdx).setColumnWidth(cellNameToIndex(cellName), width * 256);
    }

    /**
     * 在页末追加一行
     *
     * @param values 各列的值，按 toString 写入
     * @param height 行高（磅）
     */
    public void addRow(int sheetIdx, Object[] values, int height) {
        Sheet sheet = workBook.getSheetAt(sheetIdx);
        // On the first addRow for a sheet, the row starts after whatever rows are already there.
        // Checking the physical row count first makes an empty sheet start at 0, whatever
        // getLastRowNum reports for it. After that, only the nextRows counter is used, so rows
        // that setMemo creates later are not counted.
        int rowIdx = nextRows.getOrDefault(sheetIdx, sheet.getPhysicalNumberOfRows() == 0 ? 0 : sheet.getLastRowNum() + 1);
        Row row = sheet.createRow(rowIdx);
        // Height is given in points and applied to the whole row.
        row.setHeightInPoints(height);
        String[] formats = sheetFormats.get(sheetIdx);
        for (int i = 0; i < values.length; i++) {
            Cell cell = row.createCell(i);
            // Columns past the end of the format array, or with a null entry, get no style and no
            // border.
            String format = formats != null && i < formats.length ? formats[i] : null;
            if (format != null) {
                // The style is set before the null check, so empty cells still show borders and
                // fill.
                cell.setCellStyle(style(format));
            }
            Object value = values[i];
            if (value == null) {
                continue;
            }
            String text = value.toString();
            // Only D-type formats try a numeric conversion. With "D,R", the text "12.50" becomes
            // the number 12.5, while "abc" stays text. parseDouble also accepts forms such as
            // "1e3" or "NaN", and these become numeric cells too.
            if (format != null && format.startsWith("D") && isNumber(text)) {
                cell.setCellValue(Double.parseDouble(text));
            } else {
                cell.setCellValue(text);
            }
        }
        // Moves the per-sheet counter forward so the next addRow writes directly below this row.
        nextRows.put(sheetIdx, rowIdx + 1);
    }

    /**
     * True when Double.parseDouble accepts the text; parseDouble ignores whitespace before and
     * after the number.
     */
    private static boolean isNumber(String text) {
        try {
            Double.parseDouble(text);
            return !text.trim().isEmpty();
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 按格式串建立（或复用）单元格样式
     */
    private CellStyle style(String format) {
        // Styles are cached per exact format string because a workbook holds a limited number of
        // cell styles, about 4000 in .xls. "S,C" and "S, C" still make two separate styles.
        CellStyle style = styles.get(format);
        if (style != null) {
            return style;
        }
        style = workBook.createCellStyle();
        // A limit of -1 keeps trailing empty fields, so each part stays in its place; "D,,9" gives
        // type D, no alignment and a colour index of "9".
        String[] parts = format.split(",", -1);
        String type = parts.length > 0 ? parts[0].trim() : "";
        String align = parts.length > 1 ? parts[1].trim().toUpperCase() : "";
        String color = parts.length > 2 ? parts[2].trim() : "";
        String font = parts.length > 3 ? parts[3].trim() : "";
        // Only an S type sets a data format. A D type adds none here and matters only in addRow's
        // numeric check.
        if (type.startsWith("S")) {
            style.setDataFormat(workBook.createDataFormat().getFormat("@"));
        }
        // The else-if chain gives L priority over C and C over R when more than one letter is
        // present; V is checked on its own, so "CV" both centres horizontally and vertically.
        if (align.contains("L")) {
            style.setAlignment(HorizontalAlignment.LEFT);
        } else if (align.contains("C")) {
            style.setAlignment(HorizontalAlignment.CENTER);
        } else if (align.contains("R")) {
            style.setAlignment(HorizontalAlignment.RIGHT);
        }
        if (align.contains("V")) {
            style.setVerticalAlignment(VerticalAlignment.CENTER);
        }
        if (!color.isEmpty()) {
            // The colour must parse as a short, otherwise NumberFormatException escapes through
            // addRow. Without the solid fill pattern, the foreground colour would not show.
            style.setFillForegroundColor(Short.parseShort(color));
            style.setFillPattern(FillPatternType.SOLID_FOREGROUND);
        }
        if (!font.isEmpty()) {
            // A new Font is created for each new format string; the style cache keeps this to once
            // per distinct string.
            Font f = workBook.createFont();
            // "name:12" sets both font name and size, ":12" sets only the size, and a size that is
            // not a short integer throws NumberFormatException.
            String[] fontParts = font.split(":");
            if (!fontParts[0].isEmpty()) {
                f.setFontName(fontParts[0]);
            }
            if (fontParts.length > 1 && !fontParts[1].isEmpty()) {
                f.setFontHeightInPoints(Short.parseShort(fontParts[1]));
            }
            style.setFont(f);
        }
        // Every styled cell gets thin borders on all four sides, whatever the format string says.
        style.setBorderTop(BorderStyle.THIN);
        style.setBorderBottom(BorderStyle.THIN);
        style.setBorderLeft(BorderStyle.THIN);
        style.setBorderRight(BorderStyle.THIN);
        // The style is stored only after it is fully configured, so later lookups get the finished
        // object.
        styles.put(format, style);
        return style;
    }

    /**
     * 合并单元格（行号、列号从 0 起）；只有一个单元格时不合并
     */
    public void mergeCell(int sheetIdx, int firstRow, int firstCol, int lastRow, int lastCol) {
        // Skips regions of a single cell, which POI refuses to merge; a region that overlaps an
        // existing merge makes POI throw.
        if (firstRow == lastRow && firstCol == lastCol) {
            return;
        }
        workBook.getSheetAt(sheetIdx).addMergedRegion(new CellRangeAddress(firstRow, lastRow, firstCol, lastCol));
    }

    /**
     * 合并单元格，列用列名表示
     */
    public void mergeCell(int sheetIdx, int firstRow, String firstCell, int lastRow, String lastCell) {
        // Column names go through cellNameToIndex, so "A" and "C" mean columns 0 and 2.
        mergeCell(sheetIdx, firstRow, cellNameToIndex(firstCell), lastRow, cellNameToIndex(lastCell));
    }

    /**
     * 给单元格加批注
     */
    public void setMemo(int sheetIdx, String cellName, int rowIdx, String memo) {
        Sheet sheet = workBook.getSheetAt(sheetIdx);
        int col = cellNameToIndex(cellName);
        // Reuses an existing row and cell so that adding a note doesn't wipe the value already
        // there; a row created here is not tracked by nextRows.
        Row row = sheet.getRow(rowIdx) == null ? sheet.createRow(rowIdx) : sheet.getRow(rowIdx);
        Cell cell = row.getCell(col) == null ? row.createCell(col) : row.getCell(col);
        CreationHelper helper = workBook.getCreationHelper();
        Drawing<?> drawing = sheet.createDrawingPatriarch();
        ClientAnchor anchor = helper.createClientAnchor();
        // The anchor sizes the note box to cover three columns and three rows, starting at the
        // annotated cell.
        anchor.setCol1(col);
        anchor.setCol2(col + 3);
        anchor.setRow1(rowIdx);
        anchor.setRow2(rowIdx + 3);
        Comment comment = drawing.createCellComment(anchor);
        comment.setString(helper.createRichTextString(memo));
        cell.setCellComment(comment);
    }

    /**
     * 写到输出流
     */
    public void saveAsOutStream(OutputStream outputStream) throws IOException {
        // Writes the whole workbook but leaves the stream open, so the caller must close it.
        workBook.write(outputStream);
    }

    public Workbook getWorkBook() {
        return workBook;
    }

    public boolean isReady() {
        return ready;
    }

    public String getErrMsg() {
        return errMsg;
    }

    /**
     * Null until readRows reaches a non-null cell. Since it is set before each cell is converted,
     * after a failure it names the cell being read.
     */
    public String getLastCellLocation() {
        return lastCellLocation;
    }

    public int getSheetCount() {
        return workBook.getNumberOfSheets();
    }

    public String getSheetName(int sheetIdx) {
        return workBook.getSheetName(sheetIdx);
    }

    /**
     * 读取一页的若干行，每行为各列文本（数值如 12345.0，日期为 yyyy-MM-dd，空单元格为空串），
     * 每行数组的长度都取该页最宽一行的列数
     *
     * @param startRow 起始行号（从 0 起）
     * @param endRow   结束行号（含），-1 表示读到最后一行
     */
    public List<String[]> readRows(int sheetIdx, int startRow, int endRow) {
        Sheet sheet = workBook.getSheetAt(sheetIdx);
        // A negative endRow reads to the last row, and larger values are capped. For a sheet whose
        // last row is 9, endRow 20 reads up to row 9. If startRow is past the end, the result is
        // an empty list.
        int last = endRow < 0 ? sheet.getLastRowNum() : Math.min(endRow, sheet.getLastRowNum());
        int width = 0;
        // The first pass finds the width. getLastCellNum is the last column index plus one, so
        // rows ending at C and E give a width of 5; empty rows report a negative value and never
        // widen it.
        for (int r = startRow; r <= last; r++) {
            Row row = sheet.getRow(r);
            if (row != null && row.getLastCellNum() > width) {
                width = row.getLastCellNum();
            }
        }
        // Dates are formatted without a time of day, so a date cell holding a time reads as its
        // date only.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        DataFormatter formatter = new DataFormatter();
        List<String[]> rows = new ArrayList<>();
        // Missing rows still add an all-empty array, so list position i always matches sheet row
        // startRow+i.
        for (int r = startRow; r <= last; r++) {
            Row row = sheet.getRow(r);
            String[] values = new String[width];
            Arrays.fill(values, "");
            if (row != null) {
                for (int c = 0; c < width; c++) {
                    Cell cell = row.getCell(c);
                    if (cell == null) {
                        continue;
                    }
                    // Rows are shown 1-based, so r=4 in column 1 gives "SheetName!B5".
                    lastCellLocation = sheet.getSheetName() + "!" + indexToCellName(c) + (r + 1);
                    values[c] = cellText(cell, cell.getCellType(), dateFormat, formatter);
                }
            }
            rows.add(values);
        }
        return rows;
    }

    private String cellText(Cell cell, CellType type, SimpleDateFormat dateFormat, DataFormatter formatter) {
        switch (type) {
            case NUMERIC:
                // Whether a number is treated as a date depends on the cell's number format, not
                // on its value.
                if (DateUtil.isCellDateFormatted(cell)) {
                    return dateFormat.format(cell.getDateCellValue());
                }
                // Double.toString turns 12345 into "12345.0" and 12000000 into "1.2E7", so callers
                // reading integers must allow for both forms.
                return String.valueOf(cell.getNumericCellValue());
            case STRING:
                return cell.getStringCellValue();
            case BOOLEAN:
                return String.valueOf(cell.getBooleanCellValue());
            case FORMULA:
                // Uses the result saved in the file and does not recalculate. A cached error falls
                // through to the default branch, where DataFormatter, given no evaluator, returns
                // the formula text.
                return cellText(cell, cell.getCachedFormulaResultType(), dateFormat, formatter);
            case BLANK:
                return "";
            default:
                // Any other cell type, such as an error cell, is rendered by DataFormatter.
                return formatter.formatCellValue(cell);
        }
    }

    /**
     * 关闭文件
     */
    public void close() {
        // The null check lets close run after a failed load, and an IOException is logged, not
        // passed to the caller.
        try {
            if (workBook != null) {
                workBook.close();
            }
        } catch (IOException e) {
            LOGGER.error("关闭Excel文件失败", e);
        }
    }
}
