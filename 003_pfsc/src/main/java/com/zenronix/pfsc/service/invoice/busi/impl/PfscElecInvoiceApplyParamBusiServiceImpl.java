/*
 * Builds the shared parameters for submitting an electronic invoice application and writes
 * nothing. applyCommonParam takes a numeric id from the Sequence plugin and builds an apply code
 * from the clock plus a random number. It then loads the merchant invoicing record, the order's
 * sale items and the order's invoicing record through three lookup helpers, each of which throws
 * PfscBusinessException with code 18003 when nothing is found. Only when the invoice type is the
 * electronic constant does it add a random serial number, and it returns everything on one
 * response with code 0000.
 */
package com.zenronix.pfsc.service.invoice.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.pfsc.constant.PfscConstants;
import com.zenronix.pfsc.dao.FscBusiInvoiceInfoMapper;
import com.zenronix.pfsc.dao.FscOrderInvoiceInfoMapper;
import com.zenronix.pfsc.dao.FscOrderItemInfoMapper;
import com.zenronix.pfsc.exception.PfscBusinessException;
import com.zenronix.pfsc.external.api.einvoice.IfcEinvoiceSerialnoGenerateIntfService;
import com.zenronix.pfsc.po.FscBusiInvoiceInfoPO;
import com.zenronix.pfsc.po.FscOrderInvoiceInfoPO;
import com.zenronix.pfsc.po.OrderItemInfoPO;
import com.zenronix.pfsc.service.invoice.busi.PfscElecInvoiceApplyParamBusiService;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscElecInvoiceApplyParamBusiReqBO;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscElecInvoiceApplyParamBusiRspBO;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * 电子发票申请提交共用入参服务
 */
@Service
public class PfscElecInvoiceApplyParamBusiServiceImpl implements PfscElecInvoiceApplyParamBusiService {

    private final FscBusiInvoiceInfoMapper busiInvoiceInfoMapper;// 商户开票信息表DAO
    private final FscOrderItemInfoMapper orderItemInfoMapper;// 销售订单明细
    private final FscOrderInvoiceInfoMapper orderInvoiceInfoMapper;// 订单开票信息
    private final IfcEinvoiceSerialnoGenerateIntfService ifcEinvoiceSerialnoGenerateIntfService;// 获取电子发票流水号服务

    @Autowired
    public PfscElecInvoiceApplyParamBusiServiceImpl(FscBusiInvoiceInfoMapper busiInvoiceInfoMapper,
                                                    FscOrderItemInfoMapper orderItemInfoMapper,
                                                    FscOrderInvoiceInfoMapper orderInvoiceInfoMapper,
                                                    IfcEinvoiceSerialnoGenerateIntfService ifcEinvoiceSerialnoGenerateIntfService) {
        this.busiInvoiceInfoMapper = busiInvoiceInfoMapper;
        this.orderItemInfoMapper = orderItemInfoMapper;
        this.orderInvoiceInfoMapper = orderInvoiceInfoMapper;
        this.ifcEinvoiceSerialnoGenerateIntfService = ifcEinvoiceSerialnoGenerateIntfService;
    }

    /**
     * 电子发票申请提交共用入参服务<br>
     * <p>1）获取电子发票申请编号，申请编码：DZFP+调用系统时间(yyyyMMddHHmmssSSS) +5位随机数</p>
     * <p>2）查询商户开票信息、销售明细信息和订单开票信息</p>
     * <p>3）如为电票申请，生成发票流水号</p>
     *
     * @param reqBo
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public PfscElecInvoiceApplyParamBusiRspBO applyCommonParam(PfscElecInvoiceApplyParamBusiReqBO reqBo) {
        PfscElecInvoiceApplyParamBusiRspBO rspBo = new PfscElecInvoiceApplyParamBusiRspBO();
        // 2、 申请电子发票提交编号
        Long dzfpNo = Sequence.getInstance().nextId();
        //申请编码：DZFP+调用系统时间(yyyyMMddHHmmssSSS) +5位随机数
        String timeStamp = this.getTimeStamp();
        //生成五位随机数
        int randomNo = (int) ((Math.random() * 9 + 1) * 10000);
        // The code is DZFP, then the 17-digit timestamp, then randomNo. Math.random() lies in
        // [0,1), so the scaling gives [10000,100000) and the cast always yields five digits; for
        // example 0.5 gives 5.5 * 10000 = 55000. The whole code is therefore 26 characters long.
        String applyCode = "DZFP" + timeStamp + randomNo;
        // 3、商户开票信息表获取
        FscBusiInvoiceInfoPO busiInvoiceInfoPo = qryBusiInvoiceInfo(reqBo);
        // This is set before the other two lookups run; if either of them throws, the exception
        // leaves the method and this partly filled response is dropped.
        rspBo.setBusiInvoiceInfo(busiInvoiceInfoPo);
        // 4、销售明细信息获取
        List<OrderItemInfoPO> orderItemInfoPoList = qrySaleItemInfo(reqBo);
        // 5、订单开票信息表获取
        FscOrderInvoiceInfoPO orderInvoiceInfoPo = qryOrderInvoiceInfo(reqBo);
        rspBo.setSaleItemInfoList(orderItemInfoPoList);
        // qryOrderInvoiceInfo throws rather than return null, so the invoice-type check below can
        // read this record directly.
        rspBo.setOrderInvoiceInfo(orderInvoiceInfoPo);
        // 6、如为电票申请，生成电子发票申请流水号
        if (PfscConstants.OrderInvoiceInfo.InvoiceType.ELECTRONIC.equals(orderInvoiceInfoPo.getInvoiceType())) {
            // The serial number is Math.random() times 1E10, truncated to a long, so it lies in
            // [0, 10^10) and is not zero-padded: 0.25 gives 2500000000 (ten digits) and 0.05 gives
            // 500000000 (nine). For any other invoice type, serialNo stays unset.
            String serialNo = String.valueOf(BigDecimal.valueOf(Math.abs(Math.random()) * 1E10).longValue());
            rspBo.setSerialNo(serialNo);
        }
        rspBo.setDzfpNo(dzfpNo);
        rspBo.setApplyCode(applyCode);
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("获取电子发票申请提交共用入参成功");
        return rspBo;
    }

    /**
     * 商户开票信息表获取
     *
     * @param reqBo
     * @return
     */
    private FscBusiInvoiceInfoPO qryBusiInvoiceInfo(PfscElecInvoiceApplyParamBusiReqBO reqBo) {
        // The lookup object has no field set, so reqBo takes no part in this query. When several
        // rows come back, the first one is used; an empty or null list throws 18003.
        FscBusiInvoiceInfoPO busiInvoiceInfoPo = new FscBusiInvoiceInfoPO();
        List<FscBusiInvoiceInfoPO> busiInvoiceInfoResult = busiInvoiceInfoMapper.getList(busiInvoiceInfoPo);
        if (CollectionUtils.isEmpty(busiInvoiceInfoResult)) {
            throw new PfscBusinessException("18003", "查询商户开票信息表结果为空");
        }
        busiInvoiceInfoPo = busiInvoiceInfoResult.get(0);
        return busiInvoiceInfoPo;
    }

    /**
     * 销售明细信息获取
     *
     * @param reqBo
     */
    private List<OrderItemInfoPO> qrySaleItemInfo(PfscElecInvoiceApplyParamBusiReqBO reqBo) {
        // Sale items are filtered by the request's order id alone; every matching row is returned,
        // and an empty result throws 18003.
        OrderItemInfoPO po = new OrderItemInfoPO();
        po.setOrderId(reqBo.getOrderId());
        List<OrderItemInfoPO> orderItemInfoPoList = orderItemInfoMapper.getList(po);
        if (CollectionUtils.isEmpty(orderItemInfoPoList)) {
            throw new PfscBusinessException("18003", "查询销售订单明细表结果为空");
        }
        return orderItemInfoPoList;
    }

    /**
     * 订单开票信息表获取
     *
     * @param reqBo
     * @return
     */
    private FscOrderInvoiceInfoPO qryOrderInvoiceInfo(PfscElecInvoiceApplyParamBusiReqBO reqBo) {
        // A single record is read by order id through getModelBy; a null result throws 18003, so
        // callers always receive a record.
        FscOrderInvoiceInfoPO orderInvoiceInfoPo = new FscOrderInvoiceInfoPO();
        orderInvoiceInfoPo.setOrderId(reqBo.getOrderId());
        FscOrderInvoiceInfoPO orderInvoiceInfoResult = orderInvoiceInfoMapper.getModelBy(orderInvoiceInfoPo);
        if (null == orderInvoiceInfoResult) {
            throw new PfscBusinessException("18003", "查询订单开票信息表结果为空");
        }
        return orderInvoiceInfoResult;
    }

    /*
     * 获取时间戳
     * */
    private String getTimeStamp() {
        //获取当前系统时间
        Calendar cal = Calendar.getInstance();
        int YY = cal.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, hence the +1, so that January is written as 01.
        int MM = cal.get(Calendar.MONTH) + 1;
        int DD = cal.get(Calendar.DAY_OF_MONTH);
        int HH = cal.get(Calendar.HOUR_OF_DAY);
        int mm = cal.get(Calendar.MINUTE);
        int ss = cal.get(Calendar.SECOND);
        int sss = cal.get(Calendar.MILLISECOND);
        // Each part is zero-padded to a fixed width, giving 17 digits: 4 for the year, 2 each for
        // month through second, and 3 for milliseconds, so 7 ms becomes 007.
        // Calendar.getInstance() reads the time in the default time zone.
        String timeStamp = String.format("%04d%02d%02d%02d%02d%02d%03d", YY, MM, DD, HH, mm, ss, sss);
        return timeStamp;
    }
}
