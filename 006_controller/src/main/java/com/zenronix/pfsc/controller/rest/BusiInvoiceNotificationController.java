/*
 * Serves one URL that either exports an invoice notification as a four-sheet .xls workbook or
 * imports filled-in invoice data from an uploaded workbook. processDataGet hands over to
 * processData with no file, and processData checks the request parameters, builds the request BO
 * and branches on the "operate" parameter to downloadExcel or uploadExcel. Both paths call
 * processInvoiceInOut on the service, with process type 1 to query a notification and 2 to import
 * invoices. The column tables (property name, column letter, type code) drive the conversion
 * between bean properties and cell arrays through getProp, arrayToMap and mapToBean. Every
 * outcome, success included, is reported to the browser through failedMsg.
 */
package com.zenronix.pfsc.controller.rest;

import com.zenronix.pfsc.api.busi.BusiProcessInvoiceDataInOutService;
import com.zenronix.pfsc.api.busi.bo.BusiProcessInvoiceInOutReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiProcessInvoiceInOutRspBO;
import com.zenronix.pfsc.api.busi.vo.BillNotificationInfoVO;
import com.zenronix.pfsc.api.busi.vo.BusiProcessInvoiceInOutVO;
import com.zenronix.pfsc.api.busi.vo.InvoiceDetailVO;
import com.zenronix.pfsc.api.busi.vo.InvoiceInfoVO;
import com.zenronix.pfsc.common.ExcelFile;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.time.DateFormatUtils;
import org.apache.poi.hssf.util.HSSFColor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.multipart.MultipartFile;

/**
 * 发票信息导入导出查询controller
 * @ClassName: BusiInvoiceNotificationController 
 * @type BusiInvoiceNotificationController
 *
 */
@Controller
@RequestMapping({"download"})
public class BusiInvoiceNotificationController {
    private static final Logger logger = LoggerFactory.getLogger(BusiInvoiceNotificationController.class);
    
    
    // Sheet order matters: downloadExcel creates sheets by advancing an index through this array,
    // and uploadExcel requires the first three names to match exactly, with index 3 as the
    // optional fourth sheet.
    private String[] sheetNames = {"填写说明","开票通知单信息","开票明细","邮寄信息"};
    
    // Each row is {bean property, column letter, type code}. arrayToMap reads the type as D for
    // BigDecimal, T for a yyyy-MM-dd date and empty to skip, and stores any other code as the raw
    // string. Two properties read the same column H, so both receive the same cell value.
    private String [][] notifiInMap = { //从Excel导入开票通知单信息时对应的Map
            {"name","C","S"},
            {"bankAcctNo","H","S"},
            {"bankAcNo","H","S"},
            {"address","E","S"}
            
    };
    
    // Applied to every detail row on upload to fill the shared invoice header bean. The
    // invoiceCode and invoiceNo it yields form the key that groups rows into invoices.
    private String [][] ivDetailInMap = { //从Excel导入开票明细信息时对应的Map
            {"invoiceCode","B","S"},
            {"invoiceNo","C","S"},
            {"invoiceDate","D","T"},
            {"priceUntax","N","D"},
            {"untaxAmt", "P", "D"},
            {"taxRate","R","D"}
            
    };
    
    // Used in both directions. On export it places notification properties into columns A to I. On
    // upload it fills the invoice header and notification beans, and the empty type on
    // invoiceTypeDescr makes arrayToMap skip that column, although export still writes it.
    private String[][] notifiOutMap = { //开票通知单导入导出对应的映射
            {"notificationNo","A","S"},
            {"invoiceTypeDescr","B",""},
            {"invoceName","C","S"},
            {"taxNo","D","S"},
            {"addr","E","S"},
            {"phone","F","S"},
            {"bankName","G","S"},
            {"bankAccNo","H","S"},
            {"amt","I","D"}
            
    };
    
    // On export, columns B to R come from this table and column A is set directly from the
    // request's notification number. On upload every entry is converted, and type L falls through
    // to the plain-string branch of arrayToMap, like S.
    private String[][] ivDetailOutMap = { //发票明细表中对应的Map关系
            {"notificationNo","A","S"},
            {"invoiceCode","B","S"},
            {"invoiceNo","C","S"},
            {"invoiceDate","D","T"},
            {"orderId", "E", "L"},
            {"compName","F","S"},
            {"identify", "G", "L"},
            {"skuId","H", "L"},
            {"itemName","I","S"},
            {"specModelFigureNo","J","S"},
            {"itemUnit","K","S"},
            {"quantity","L","D"},
            {"priceIntax","M","D"},
            {"priceUntax","N","D"},
            {"amount","O","D"},
            {"untaxAmt","P","D"},
            {"taxAmt","Q","D"},
            {"taxRate","R","D"}
            
    };
    
    @Autowired
    private BusiProcessInvoiceDataInOutService busiProcessInvoiceDataInOutService;

    // Passing a null file means a GET with operate=upload ends at the "no file data, use POST"
    // message rather than reading anything.
    @RequestMapping(value = {"/busiInvoiceNotificationController"}, method = {RequestMethod.GET})
    public void processDataGet(HttpServletRequest request, HttpServletResponse response) {
        processData(request, response, null);
    }

    @RequestMapping(value = {"/busiInvoiceNotificationController"}, method = {RequestMethod.POST})
    public void processData(HttpServletRequest request, HttpServletResponse response, MultipartFile file) {
        String operateType = request.getParameter("operate"); //操作类型，download表示Excel导出下载, upload表示上传Excel导入数据
        String notificationNo = request.getParameter("notificationNo");//通知单号
        String supNo = request.getParameter("supNo"); //供应商ID
        String companyId = request.getParameter("companyId"); //专业公司ID
        
        String filename="";
        // Without a file the name stays empty, so the debug line and extension check never see
        // null.
        if(file !=null) filename = file.getOriginalFilename();
        
        logger.debug("发票导入导出处理,operate="+operateType+",notificationNo="+notificationNo+",supNo="+supNo+",companyId="+companyId+",filename=["+filename+"]");
    
        BusiProcessInvoiceInOutReqBO reqBo = new BusiProcessInvoiceInOutReqBO();
        BusiProcessInvoiceInOutVO vo = new BusiProcessInvoiceInOutVO();
        reqBo.setData(vo);
        
        if(notificationNo ==null || notificationNo.length() == 0){
            failedMsg(response,"缺少参数,请指定通知号(notificationNo)");
            return;
        }
        
        //下载情况提供通知单号、供应商ID
        if("download".equals(operateType)){
            if(supNo ==null || supNo.length() == 0){
                failedMsg(response, "缺少参数,请指定供应商(supNo)");
                return;
            }
            if(companyId ==null || companyId.length() == 0){
                failedMsg(response, "缺少参数,请指定专业公司ID(companyId)");
                return;
            }
            // Long.valueOf throws NumberFormatException for non-numeric ids. That exception is not
            // caught in this method.
            reqBo.setCompanyId(Long.valueOf(companyId));
            reqBo.getData().setSupplierNo(Long.valueOf(supNo));
            downloadExcel(notificationNo,reqBo,request,response);
            return;
        }
        
        //上传情况，除了通知单号、供应商ID，还需要传入上传的文件数据
        if("upload".equals(operateType)){
            if(supNo ==null || supNo.length() == 0){
                failedMsg(response, "缺少参数,请指定供应商(supNo)");
                return;
            }
            if(companyId ==null || companyId.length() == 0){
                failedMsg(response, "缺少参数,请指定专业公司ID(companyId)");
                return;
            }
            
            if(file == null){ //检查请求是否为POST请求
                failedMsg(response,"无法得到文件数据,请尝试用POST方式提交请求");
                return;
            }
            
            // The ".xls" match must be the last four characters, compared case-insensitively. For
            // example "a.XLS" has length 5 and a match at index 1, and 5 - 1 = 4 passes. "a.xlsx"
            // has length 6 and a match at index 1, and 6 - 1 = 5 is rejected.
            int idx = filename.toLowerCase().lastIndexOf(".xls");
            if((idx == -1)|| ((filename.length() - idx)!=4) ){
                failedMsg(response, "Excel文件名"+filename+"不合法,的扩展名必须为.xls");
                return;
            }
            
            reqBo.setCompanyId(Long.valueOf(companyId));
            reqBo.getData().setSupplierNo(Long.valueOf(supNo));
            InputStream is = null;
            try {
                is = file.getInputStream();
            } catch(IOException e) {
                failedMsg(response,"无法得到文件数据,请尝试用POST方式提交请求");
                return;
            }
            
            uploadExcel(notificationNo,is,filename,reqBo,request,response);
            return;
        }
        // Reached when operate is missing or is neither "download" nor "upload".
        failedMsg(response,"请指定操作类型(operate)");
    }

    private void downloadExcel(String notificationNo, BusiProcessInvoiceInOutReqBO reqBo, HttpServletRequest request, HttpServletResponse response) {
        // The notification number and process type 1 are the only query inputs added here. Company
        // and supplier were already set by processData.
        reqBo.getData().setProcessType(1);//processType=1表示要查询一个通知单对应的数据
        reqBo.getData().setNotificationNo(notificationNo);
        BusiProcessInvoiceInOutRspBO resp=null;
        try{
            logger.debug("--读取发票数据导出Excel,reqBo="+reqBo);
            resp = busiProcessInvoiceDataInOutService.processInvoiceInOut(reqBo);
            // Only response code "0000" counts as success. A null response is handled explicitly
            // so resp.getRespDesc() is never called on null.
            if(resp == null || !"0000".equals(resp.getRespCode())){
                failedMsg(response, resp == null? "获取开票通知单数据失败,":resp.getRespDesc());
                return;
            }
            logger.debug("Excel发票通知单导出,读取通知单信息返回,resp="+resp);
        }catch(Exception e){
            logger.error("Excel发票通知单导出失败,读取开票通知单数据失败",e);
            failedMsg(response, "获取开票通知单数据失败,请稍后再试");
            return;
        }
        // One row buffer that is reused, then reassigned for each sheet.
        Object[] fieldsData;
        ExcelFile excel = new ExcelFile();
        
        // sheetIdx rises in step with sheetNames, so each createSheet call gets the matching name.
        int sheetIdx = 0;
        excel.createSheet(sheetNames[sheetIdx]);
        
        String[] commentTitle1 = new String[]{"【开票明细填写说明】"};
        String[] commentTitle2 = new String[]{"商品信息：","浅黄色标题列为商品信息，按该区域数据进行开票，此区域数据切勿改动"};
        String[] commentTitle3 = new String[]{"填写区域：","深黄色标题列为回填发票数据区域，发票开具后根据实际票面数据进行填写；如果某些商品还没有开票，该行可以暂时不填写，支持多次填写导入"};
        String[] commentTitle4 = new String[]{"填写格式：","保持原导出单元格格式，填写时切勿更改单元格格式"};
        String[] commentTitle5 = new String[]{"*发票代码","实际开出发票代码"};
        String[] commentTitle6 = new String[]{"*发票号码","实际开出发票号码"};
        String[] commentTitle7 = new String[]{"*开票日期","实际开票日期，格式例如：1900-01-01"};
        String[] commentTitle8 = new String[]{"*单价(不含税)","实际不含税单价"};
        String[] commentTitle9 = new String[]{"*金额(不含税)","实际不含税金额"};
        String[] commentTitle10 = new String[]{"*税  额","实际税额"};
        String[] commentTitle11 = new String[]{"*税 率","实际税率"};
        
        // The instruction sheet has a single formatted column, so one format entry and one width
        // are enough.
        String[] cellFormat = new String[1];
        excel.setCellsFormat(sheetIdx, cellFormat);
        excel.setColumnsWidth(sheetIdx,new Integer[]{14});
        
        excel.addRow(sheetIdx,commentTitle1,14);
        excel.addRow(sheetIdx,commentTitle2,14);
        excel.addRow(sheetIdx,commentTitle3,14);
        excel.addRow(sheetIdx,commentTitle4,14);
        excel.addRow(sheetIdx,commentTitle5,14);
        excel.addRow(sheetIdx,commentTitle6,14);
        excel.addRow(sheetIdx,commentTitle7,14);
        excel.addRow(sheetIdx,commentTitle8,14);
        excel.addRow(sheetIdx,commentTitle9,14);
        excel.addRow(sheetIdx,commentTitle10,14);
        excel.addRow(sheetIdx,commentTitle11,14);
        
        String[] headerTitle;
        sheetIdx++;
        excel.createSheet(sheetNames[sheetIdx]);
        headerTitle = new String[]{"通知单号","发票类型","购方名称","纳税人识别号","地址","电话","开户行","银行账号","价税合计"};
        cellFormat = new String[headerTitle.length]; //创建与标题行同样长度的单元格格式定义
        // An empty name list applies the format string to every entry of cellFormat, so the whole
        // header row gets one style.
        excel.setArrayValueByNames(cellFormat, ",,"+HSSFColor.HSSFColorPredefined.YELLOW.getIndex()+",黑体:12",new String[]{});//设置标题行所有列
        excel.setCellsFormat(sheetIdx, cellFormat);
        excel.addRow(sheetIdx,headerTitle,14);
        
        // The data row is first greyed as a whole. Column I, which holds the decimal amount, is
        // then given its own format string.
        excel.setArrayValueByNames(cellFormat, ",,"+HSSFColor.HSSFColorPredefined.GREY_25_PERCENT.getIndex(),new String[]{}); //设置为灰色
        excel.setArrayValueByNames(cellFormat, "D:14,R,"+HSSFColor.HSSFColorPredefined.GREY_25_PERCENT.getIndex(),new String[]{"I"});
        excel.setCellsFormat(sheetIdx, cellFormat);
        BillNotificationInfoVO bill = resp.getData().getNotification();
        // The buffer has the header's nine slots, and notifiOutMap covers columns A to I, so each
        // slot gets a value, or null when getProp fails.
        fieldsData = new String[headerTitle.length];
        String fieldName;
        String cellName;
        int idx;
        for(int i=0;i<notifiOutMap.length;i++){ //逐个字段对应
            fieldName=notifiOutMap[i][0];
            cellName=notifiOutMap[i][1];
            idx=ExcelFile.cellNameToIndex(cellName); //将字母格式的Excel列名称转换为索引
            // getProp returns the property in string form, or null when reading fails.
            fieldsData[idx] = getProp(bill,fieldName);
            
        }
        logger.debug("导出通知单信息="+ Arrays.toString(fieldsData));
        excel.addRow(sheetIdx,fieldsData,14);
        
        sheetIdx++;
        excel.createSheet(sheetNames[sheetIdx]);
        // The 18 headers line up with ivDetailOutMap's columns A to R, so mapped column letters
        // index straight into this row.
        headerTitle = new String[]{"通知单号","发票代码","发票号码","开票日期","采购订单编号","采购单位名称","商品行号-商品ID","商品编码","物资名称","规格\\型号\\图号","计量单位","数 量","单价(含税)","单价(不含税)","价税合计","金额(不含税)","税  额","税 率",};
        cellFormat = new String[headerTitle.length]; //创建与标题行同样长度的单元格格式定义
        excel.setArrayValueByNames(cellFormat, ",C,"+HSSFColor.HSSFColorPredefined.GOLD.getIndex()+",黑体:12",new String[]{});//整个标题行设置为深黄色
        excel.setArrayValueByNames(cellFormat, ",C,"+HSSFColor.HSSFColorPredefined.YELLOW.getIndex()+",黑体:12",new String[]{"A","E","F","G","H","I","J"});//部分标题设置为浅黄色
        excel.setCellsFormat(sheetIdx, cellFormat);
        
        excel.addRow(sheetIdx,headerTitle,14);
        // Memos are attached to header row 0 and give the user the expected input formats that
        // arrayToMap parses on import.
        excel.setMemo(sheetIdx, "D", 0, "日期格式 yyyy-MM-dd (如:2017-11-01)");
        excel.setMemo(sheetIdx, "Q", 0, "税率填小数,如 0.17");
        // Header styling is replaced by data-row formats before any data rows are added, so
        // setCellsFormat must run after the header row is written.
        excel.setArrayValueByNames(cellFormat, "D,R,",new String[]{});
        excel.setArrayValueByNames(cellFormat, "S,,",new String[]{"B","C","D","H","I","J","L","M"});
        excel.setArrayValueByNames(cellFormat, "S,,",new String[]{"A","E","F","G","K"});
        excel.setArrayValueByNames(cellFormat, "D,R,",new String[]{"L","M","N","O","P"});
        excel.setCellsFormat(sheetIdx, cellFormat);
        excel.setColumnsWidth(sheetIdx,new Integer[]{21,12,10,11,null,20,null,10,18,null,null,7,12,15,14,14,12,6});
        
        List<InvoiceInfoVO> invoices = resp.getData().getInvoices();
        // Only the first invoice's details are exported. A notification with no invoices produces
        // a detail sheet holding only the header.
        if((invoices!=null)&&(invoices.size()>0)){
            InvoiceInfoVO invoice = invoices.get(0);

            // The buffer is reused for every detail, which is safe because each pass rewrites
            // column A and every mapped column B to R.
            fieldsData = new String[headerTitle.length]; //各列均创建对应内容的数组
            List<InvoiceDetailVO> details = invoice.getInvoiceDetails();
            for(InvoiceDetailVO iv:details){
                fieldsData[0] = notificationNo;//通知单号直接指定
                for(int i=1;i<ivDetailOutMap.length;i++){ //逐个字段对应,从第二个字段开始
                    fieldName=ivDetailOutMap[i][0];
                    cellName=ivDetailOutMap[i][1];
                    idx = ExcelFile.cellNameToIndex(cellName);
                    
                    // Dates are formatted explicitly so the exported cell has the yyyy-MM-dd form
                    // that arrayToMap's parser accepts when the sheet is uploaded again. A null
                    // date falls to getProp instead.
                    if("invoiceDate".equals(fieldName) && (iv.getInvoiceDate() !=null)){
                        fieldsData[idx] = DateFormatUtils.format(iv.getInvoiceDate(),"yyyy-MM-dd");
                    }else{
                    
                        fieldsData[idx] = getProp(iv,fieldName);
                    }
                }//end for
                logger.debug("EXCEL导出发票明细数据:"+Arrays.toString(fieldsData));
                excel.addRow(sheetIdx,fieldsData,14);
            }
        }//end if
        
        sheetIdx++;
        excel.createSheet(sheetNames[sheetIdx]);
        // The mailing sheet is a set of label/value pairs in columns A and B, built from the
        // notification bean.
        String[] comment1 = {"邮寄地址",bill.getAddrDesc()};
        String[] comment2 = {"收件人", bill.getName()};
        String[] comment3 = null;
        // Source "4" uses the landline field. Every other source, null included, uses the mobile
        // number.
        if("4".equals(bill.getSource())){
            comment3 = new String[]{"电话",bill.getTel()};
        }else{
            comment3 = new String[]{"电话",bill.getMobile()};
        }
        
        String[] cellFormat1 = new String[1];
        excel.setArrayValueByNames(cellFormat1, ",C,"+HSSFColor.HSSFColorPredefined.YELLOW.getIndex()+",黑体:12",new String[]{"A"});//标题列设置为浅黄色
        excel.setCellsFormat(sheetIdx, cellFormat1);
        excel.setColumnsWidth(sheetIdx,new Integer[]{14});
        excel.addRow(sheetIdx,comment1,14);
        excel.addRow(sheetIdx,comment2,14);
        excel.addRow(sheetIdx,comment3,14);
        
        try{
            // The download name is "N" plus the notification number, so notification 123 yields
            // N123.xls.
            response.setHeader("Content-Disposition", "attachment;filename="+("N"+notificationNo+".xls")); 
            response.setContentType("application/x-download");//定义输出类型
            // On an IOException the failure is only logged, and the browser gets no failedMsg page
            // because output may already have started.
            excel.saveAsOutStream(response.getOutputStream());
            logger.debug("成功导出Excel数据供下载,通知单号="+notificationNo);
        }catch(IOException e){
            e.printStackTrace();
            logger.error("导出Excel数据失败,通知单号="+notificationNo,e);
        }
        
        // Closing happens after both the success and failure branches of the write.
        excel.close();
    }

    private void uploadExcel(String notificationNo, InputStream is, String fileName, BusiProcessInvoiceInOutReqBO reqBo, HttpServletRequest request, HttpServletResponse response) {
        // Parsing happens in the constructor. isReady and getErrMsg report whether the stream
        // could be read as a workbook.
        ExcelFile excel = new ExcelFile(is);
        if(!excel.isReady()){
            failedMsg(response,"无法解析Excel文件"+fileName+","+excel.getErrMsg());
            return;
        }
        
        //验证页数
        if(excel.getSheetCount() == 4){ //4页时第4页须为邮寄信息
            // With four sheets the upload passes only if the fourth is named "邮寄信息", because
            // getSheetCount() != 3 is always true here. Any count other than 3 or 4 is rejected.
            if(!sheetNames[3].equals(excel.getSheetName(3)) && (excel.getSheetCount() !=3 )){
                failedMsg(response,"上传的Excel应该有3页");
                return;
            }
        }else{ //页数不为4要求页数固定为3,排除邮寄信息
            if(excel.getSheetCount() !=3 ){
                failedMsg(response,"上传的Excel应该有3页");
                return;
            }
        }
        
        //验证各页名称
        for(int i=0;i<3;i++){
            // Names are compared by position, so reordering or renaming the first three sheets
            // rejects the file.
            if(!sheetNames[i].equals(excel.getSheetName(i))){
                failedMsg(response,"第"+(i+1)+"个数据页的名称["+excel.getSheetName(i)+"]与预期不符合,请不要修改模板文件的页名称");
                return;
            }
        }
        
        BillNotificationInfoVO bill = new BillNotificationInfoVO(); //通知单信息
        // The bill is attached to the request first and filled in place by the loop below.
        reqBo.getData().setNotification(bill);
        InvoiceInfoVO invoice = new InvoiceInfoVO(); //发票主信息
        
        // Collects the first conversion or validation error from either sheet. A non-empty value
        // stops processing before the service is called.
        StringBuilder errorCollection = new StringBuilder();
        //验证通知单信息Excel数据:
        List<String[]> dataRows = excel.readRows(1, 0, -1); //读取通知单信息Excel数据
        String[] fields;
        // One map is reused and cleared per row. Each arrayToMap call adds keys to it, so a later
        // table's values sit on top of an earlier one's.
        Map<String,Object> map = new HashMap<String,Object>();
        // Row 0 holds headers. If several data rows exist, each is written into the same two
        // beans, so later rows overwrite earlier values.
        for(int i=1;i<dataRows.size();i++){
            fields = dataRows.get(i);
            map.clear();
            
            //首先生成通知单信息
            StringBuilder errorMsg = arrayToMap(fields, notifiInMap, map);//将数组中的数据填充到Map
            // arrayToMap returns null on success, and isNullOrEmpty treats null as no error.
            if(!isNullOrEmpty(errorMsg)){
                errorCollection.append(errorMsg.toString());
                break;
            }
            //生成发票主数据
            errorMsg = arrayToMap(fields, notifiOutMap, map);//将数组中的数据填充到Map
            if(!isNullOrEmpty(errorMsg)){
                errorCollection.append(errorMsg.toString());
                break;
            }
            
            // The same map fills both beans, and BeanUtils.populate skips keys that a bean has no
            // property for, so each bean takes only the fields it defines.
            mapToBean(map,invoice);
            mapToBean(map,bill);
        }
        
        if(!isNullOrEmpty(errorCollection)){
            excel.close();
            failedMsg(response,errorCollection.toString());
            return;
        }
        logger.debug("Excel载入的通知单信息="+bill);
        logger.debug("Excel载入的销方发票资料="+invoice);
        
        //校验导入的通知单号与请求的通知单号一致
        if(!notificationNo.equals(bill.getNotificationNo())){
            // An empty notification sheet leaves the bill's number null, which also fails this
            // comparison.
            failedMsg(response,"导入的通知单号不符合,请导入"+notificationNo+"的发票数据");
            return;
        }
        
        //开始验证发票详细信息:
        List<InvoiceInfoVO> invoices = new ArrayList<InvoiceInfoVO>(); //按发票对象归组
        // The list is attached now and filled by reference as invoices are found.
        reqBo.getData().setInvoices(invoices);
        
        // The key is "invoiceCode-invoiceNo". It gathers all detail rows of one physical invoice
        // under a single InvoiceInfoVO.
        Map<String,InvoiceInfoVO> existInvoiceMap = new HashMap<String,InvoiceInfoVO>();
        
        try{ //try内假定第3页为发票明细
             dataRows = excel.readRows(2, 0, -1); //读取发票明细Excel数据
        }catch(Exception e){
            // getLastCellLocation reports the cell where reading stopped, which is included in
            // both the log and the user message.
            logger.error("无法解析Excel文件"+fileName+",发生错误的位置"+excel.getLastCellLocation(),e);
            excel.close();
            failedMsg(response,"无法解析Excel文件,发生错误的位置"+excel.getLastCellLocation()+e.getMessage());
            return;
        }
        
        String ivNo;
        InvoiceInfoVO iv=null;
        // Gathers every missing required field of the offending row. The loop then stops at that
        // row.
        StringBuilder nullErrorMsg = new StringBuilder();
        for(int i=1;i<dataRows.size();i++){//从第二行开始读取
            fields = dataRows.get(i);
            
            //再检查数据中必填项不能为空:
            if(fields[0].length() == 0) nullErrorMsg.append("第"+(i+1)+"行通知单号不能为空。");
            if(fields[1].length() == 0) nullErrorMsg.append("第"+(i+1)+"行发票代码不能为空。");
            if(fields[2].length() == 0) nullErrorMsg.append("第"+(i+1)+"行发票号码不能为空。");
            if(fields[3].length() == 0) nullErrorMsg.append("第"+(i+1)+"行开票日期不能为空。");
            if(!isNullOrEmpty(nullErrorMsg)){
                errorCollection.append(nullErrorMsg.toString());
                break;
            }
            
            map.clear();
            // The invoice header bean is shared across rows and still holds sheet-1 values such as
            // taxNo. Each row overwrites only the code, number, date, unit price, untaxed amount
            // and rate.
            StringBuilder errorMsg = arrayToMap(fields, ivDetailInMap, map);//首先把要导入的发票明细属性填充进去
            if(!isNullOrEmpty(errorMsg)){
                errorCollection.append(errorMsg.toString());
                break;
            }
            //逐行生成发票开具的主数据:
            mapToBean(map, invoice);
            
            // For example, code "3200" and number "0012" give key "3200-0012", and every row
            // carrying that pair joins one invoice.
            ivNo = invoice.getInvoiceCode() + "-" + invoice.getInvoiceNo();
            if(!existInvoiceMap.containsKey(ivNo)){ //出现一个新的发票，需要新建一个发票信息
                iv = new InvoiceInfoVO();
                invoices.add(iv);
                
                // The header is copied from the row where the invoice first appears. The detail
                // list is set afterwards so the copy cannot leave iv sharing or nulling the list
                // from the template bean.
                BeanUtils.copyProperties(invoice, iv);
                existInvoiceMap.put(ivNo,iv);
                iv.setInvoiceDetails(new ArrayList<InvoiceDetailVO>());
            }else{
                iv = existInvoiceMap.get(ivNo);
            }
            
            // The map still holds this row's ivDetailInMap values, and the detail mapping adds or
            // overwrites the rest before the detail bean is filled.
            errorMsg = arrayToMap(fields, ivDetailOutMap, map);
            if(!isNullOrEmpty(errorMsg)){
                errorCollection.append(errorMsg.toString());
                break;
            }
            InvoiceDetailVO ivDetail = new InvoiceDetailVO();
            // The detail is added to its invoice before being populated. It is the same object, so
            // the list sees the filled values.
            iv.getInvoiceDetails().add(ivDetail);
            mapToBean(map, ivDetail);
        }
        
        if(!isNullOrEmpty(errorCollection)){
            excel.close();
            failedMsg(response,errorCollection.toString());
            return;
        }
        // Closed before the service call, since all rows have already been read into beans.
        excel.close();
        
        //开始调用业务处理接口导入开票数据:
        reqBo.getData().setProcessType(2);
        // This equals the request's notification number, because the earlier check rejected any
        // mismatch.
        reqBo.getData().setNotificationNo(bill.getNotificationNo());
        
        logger.debug("发票通知单数据导入reqBo:"+reqBo);
        try{
            BusiProcessInvoiceInOutRspBO resp = busiProcessInvoiceDataInOutService.processInvoiceInOut(reqBo);
            if(resp == null || !"0000".equals(resp.getRespCode())){
                failedMsg(response,resp == null ? "无法获取返回数据" : resp.getRespDesc());
                return;
            }
            logger.debug("发票通知单导入通知单信息返回,resp="+resp);
            logger.debug("Excel 文件"+fileName+"的数据导入系统完成");
            // The success notice goes through the same alert page as errors.
            failedMsg(response,"发票数据已成功导入系统");
            
        }catch(Exception e){
            logger.error("调用Excel发票通知单数据导入接口失败,file="+fileName,e);
            failedMsg(response,"发票数据导入接口调用失败,请稍后再试.");
        }
    }

    /**
     * 将Excel数据行对应到Map对象，包括类型转换(D-BigDecimal,S-String,T-Date)
     * @param datasource
     * @param fieldDefine
     * @param targetMap
     * @return
     */
    private StringBuilder arrayToMap(String[] datasource, String[][] fieldDefine, Map<String, Object> targetMap) {
        StringBuilder errorMsg = new StringBuilder();
        String type;
        int idx;
        String fName;
        Date dt;
        // A fresh SimpleDateFormat per call, because SimpleDateFormat is not thread-safe and this
        // controller instance serves concurrent requests.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        
        for(int j=0;j<fieldDefine.length;j++){
            type = fieldDefine[j][2];
            // An empty type code marks a column that is exported only and never read back.
            if(type.length() ==0) continue;//如果定义了不导入，跳过下面处理
            idx = ExcelFile.cellNameToIndex(fieldDefine[j][1]);
            fName = fieldDefine[j][0];
            // An empty decimal cell becomes "0" and is written back into the caller's array, so
            // later calls on the same row see "0". A null decimal cell skips this branch and lands
            // in the final else, storing null.
            if(type.equals("D") && (datasource[idx] !=null )){ //Decimal类型且不是空
                if(datasource[idx].length() == 0){
                    datasource[idx] = "0";
                }
                try{
                    targetMap.put(fName, new BigDecimal(datasource[idx])); //格式不正确时记录错误
                }catch(NumberFormatException e){
                    errorMsg.append("数值"+datasource[idx]+"格式有误。");
                    // Stops at the first bad field, so the message names one value only.
                    break;
                }
            }else if(type.equals("T")){//时间类型单独处理
                dt = null;
                try{
                    // A null cell makes parse throw, which the catch turns into a date-format
                    // error that names "null".
                    dt = sdf.parse(datasource[idx]); //格式有问题会解析出错。
                }catch(Exception e){
                    errorMsg.append("日期"+datasource[idx]+"格式有误。");
                    break;
                }
                if(dt != null) targetMap.put(fName,dt);
            }else{
                // Reached by S, by L and other codes not named above, and by D with a null cell.
                // The raw cell value is stored unchanged.
                targetMap.put(fName,datasource[idx]);
            }
        }
        // An empty builder becomes null, so callers test the result with isNullOrEmpty rather than
        // by length.
        if(null !=errorMsg && errorMsg.length() <= 0){
            errorMsg = null;
        }
        return errorMsg;
    }

    /**
     * 将Map映射拷贝到BEAN对象
     * @param map
     * @param bean
     */
    private void mapToBean(Map<String,Object> map,Object bean){
        try{
            // populate converts the map's String, BigDecimal and Date values to the bean's
            // property types. A failure is only printed, so the bean may be left partly filled
            // with no error reaching the user.
            org.apache.commons.beanutils.BeanUtils.populate(bean, map);
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    
    /**
     * 从bean对象获取指定属性的Excel导出字符串
     * @param bean 输入参数
     * @param name 获取属性名称
     * @return 属性的字符串信息
     */
    private Object getProp(Object bean,String name){
        Object v=null;
        try{
            // BeanUtils.getProperty returns the value as a String. A failure is logged and yields
            // null, which leaves that cell empty.
            v = org.apache.commons.beanutils.BeanUtils.getProperty(bean, name);
            return v;
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("读取Bean属性到Excel数据列失败,name="+name,e);
            return null;
        }
    }
    /**
     * 用于输出文本提示信息,使用JS方式在浏览器反应，最终输出换行将使用TEXTAREA方式输出，纯提示用版
     * @param response 网络发送输出流
     * @param msg 输出信息
     */
    private void failedMsg(HttpServletResponse response, String msg)  {
        // The content type is set before getWriter so the UTF-8 charset applies to the writer.
        response.setContentType("text/html;charset=utf-8");
        try {
            // The message is escaped twice, once for the JavaScript string in alert and once for
            // the HTML textarea. The alert then sends the browser back to the previous page.
            msg = String.format("<html><head><meta charset=\"utf-8\"><script language='javascript'>alert(\"%s\");window.history.back();</script></head><body><textarea>%s</textarea></body></html>",
                    StringEscapeUtils.escapeJavaScript(msg), StringEscapeUtils.escapeHtml(msg));
            response.getWriter().print(msg);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查是否为空值(null 或 长度为0均表示为空)
     * @param checkString
     * @return 如果为空返回true, 否则返回false
     */
    private boolean isNullOrEmpty(Object checkString) {
        // toString lets an empty StringBuilder count as empty, which is how the error builders are
        // tested.
        return ((null == checkString) || ("".equals(checkString.toString())));
    }
}
