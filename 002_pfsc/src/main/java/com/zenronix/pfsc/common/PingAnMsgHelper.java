/*
 * Builds an outgoing message as a fixed-width text header followed by an XML body, and main only
 * prints one sample. genMsg pads the body length to ten digits and passes it to setHeader.
 * setHeader joins the header fields from constants, that length, the serial number and the current
 * date and time, in a fixed order.
 */
package com.zenronix.pfsc.common;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 平安通信工具
 *
 */
public class PingAnMsgHelper {
    private static final String REQUEST = "01";

    public static void main(String[] args) throws IOException {
        String msg = genMsg();

        System.out.println(msg);
        return;
    }

    private static String setHeader(String msgLengthStr, String reqSysTranNoStr){
        String msgVer = "A001"; //四位报文版本号 目前统一写死
        String ourReacClient = "00000000000000000000"; //20位ORAC用户标识 自定义 目前统一写死
        String serviceType = REQUEST; //2位服务类型 请求01 应答02
        Date now = new Date();
        SimpleDateFormat dateFormater = new SimpleDateFormat("yyyyMMdd");
        String dateStr = dateFormater.format(now);
        SimpleDateFormat timeFormater = new SimpleDateFormat("HHmmss");
        String timeStr = timeFormater.format(now);
        //reqSysTranNoStr 请求系统流水号
        String returnCode = "000000"; //6位报文返回码 成功000000 失败999999 应答用
        if(REQUEST.equals(serviceType)){
            returnCode = "000000";
        }
        String returnDesc = "                                                                                                    "; //100位返回描述，起标识作用 统一空着
        String signCalc = "000000000000"; //12位ORAC签名位置
        String attachNum = "0"; //1位附加文件数 可填0
        // The fields have no separators, so each must keep its width; a value of the wrong length
        // shifts every field after it.
        String header = msgVer + "350201" + ourReacClient + msgLengthStr + "00000000000" + serviceType+ dateStr + timeStr + reqSysTranNoStr + returnCode +
                returnDesc + "000001" + signCalc + "0000000000" + attachNum;

        return header;
    }

    /**
     * 生成发送给平安报文的方法
     */
    private static String genMsg(){
        String msg = "<?xml version=\"1.0\" encoding=\"GBK\"?><Result><Account>1234567890123</Account><CcyCode>RMB</CcyCode></Result>";
        // length() counts Java chars; for this ASCII-only body that equals its GBK byte count.
        int msgLen = msg.length();
        String msgLenStr = Integer.toString(msgLen);

        //报文长度 10位不足前面补0
        String msgLenStrFixed = prefixZero(msgLenStr, 10);

        //reqSysTranNoStr 请求系统流水号 目前暂不使用 全部填0
        String reqSysTranNoStr = "00000000000000000000";

        //加上报文头构成最终发送的报文
        String sendMsg = setHeader(msgLenStrFixed, reqSysTranNoStr) + "" + msg;

        return sendMsg;
    }

    /**
     * 给字符串前面补0 用于补足报文位数
     */
    private static String prefixZero(String inputStr, Integer length){
        // Prepends zeros until the string has length characters. The loop bound uses the unchanged
        // input, so exactly length minus its length zeros are added. An input that is already as
        // long or longer is returned as is, not cut.
        StringBuilder inputFix = new StringBuilder(inputStr);

        if(inputStr.length() < length){
            for(int i=0; i < length - inputStr.length(); i++){
                inputFix.insert(0, "0");
            }
        }

        return inputFix.toString();
    }
}
