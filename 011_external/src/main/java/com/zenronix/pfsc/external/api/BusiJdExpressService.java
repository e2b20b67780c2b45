/*
 * Covers JD delivery calls: trace lookup, waybill-code range checks, code allocation and bill
 * sending. Each call takes a JdexpressTokenVO.
 */
package com.zenronix.pfsc.external.api;

import com.jd.open.api.sdk.domain.etms.TraceQueryJsf.TraceDTO;
import com.zenronix.pfsc.external.api.bo.JdexpressTokenVO;

import java.util.List;

/**
 *
 * 对接京东配送：获取京东配送运单运输轨迹
 *
 */
public interface BusiJdExpressService {

    List<TraceDTO> receiveTrace(String waybillCode, JdexpressTokenVO jdexpressTokenVO);
    // 返回比对运单号规则后的结果
    String rangeCheck(String startCanBillCode, String endCanBillCode, JdexpressTokenVO jdexpressTokenVO);
    /**
     * Asks for the given number of waybill codes and returns them as strings.
     */
    List<String> applyBillCode(int number, JdexpressTokenVO jdexpressTokenVO);
    /**
     * All bill details are passed as separate strings, and the method returns nothing.
     */
    void sendBill(String bizNo, String brandCode, String canBillCode, String createTime, String deliverKind, String operType, String senderStreet, String serviceTime, String packageSerialNo, JdexpressTokenVO jdexpressTokenVO);

    /**
     * The ESB URL is held by the implementing object through this getter and setter, not passed as
     * a call argument.
     */
    String getEsbUrl();
    void setEsbUrl(String esbUrl);
}
