/*
 * Request for acting on a batch of payment orders: payOrderIds selects the orders. The other
 * fields carry a target status, payment registration details (time, user, channel, type, voucher),
 * a payer name and an agreement number. Accessors store and return values unchanged, with no
 * validation.
 */
package com.zenronix.pfsc.api.deal.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.util.Date;
import java.util.List;

public class PayOrderInfoReqBO extends PfscExtReqBaseBO {

    /**
     * The setter keeps the caller's list reference and the getter returns that same list, so
     * changes through either side are shared. The field is null until set, which differs from an
     * empty list.
     */
    private List<Long> payOrderIds;
    //付款单状态
    private String payOrderStatus;
    //付款登记时间
    private Date payRegisterTime;
    //付款登记人ID
    private Long payRegisterUserId;
    //付款登记人
    private String payRegisterUserName;
    //付款方式
    private String payChannel;
    //付款类型
    private String payType;
    //付款凭据
    private String payVoucher;


    //付款方
    private String name;
    //协议编号
    private String applyNo;


    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public List<Long> getPayOrderIds() {
        return payOrderIds;
    }

    public void setPayOrderIds(List<Long> payOrderIds) {
        this.payOrderIds = payOrderIds;
    }

    public String getPayOrderStatus() {
        return payOrderStatus;
    }

    public void setPayOrderStatus(String payOrderStatus) {
        this.payOrderStatus = payOrderStatus;
    }

    public Date getPayRegisterTime() {
        return payRegisterTime;
    }

    public void setPayRegisterTime(Date payRegisterTime) {
        this.payRegisterTime = payRegisterTime;
    }

    public Long getPayRegisterUserId() {
        return payRegisterUserId;
    }

    public void setPayRegisterUserId(Long payRegisterUserId) {
        this.payRegisterUserId = payRegisterUserId;
    }

    public String getPayRegisterUserName() {
        return payRegisterUserName;
    }

    public void setPayRegisterUserName(String payRegisterUserName) {
        this.payRegisterUserName = payRegisterUserName;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayVoucher() {
        return payVoucher;
    }

    public void setPayVoucher(String payVoucher) {
        this.payVoucher = payVoucher;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    /**
     * payOrderIds prints through List.toString, for example [1, 2]. Base-class fields are not
     * included because super.toString is never called.
     */
    @Override
    public String toString() {
        return "PayOrderInfoReqBO{" +
                "payOrderIds=" + payOrderIds +
                ", payOrderStatus='" + payOrderStatus + '\'' +
                ", payRegisterTime=" + payRegisterTime +
                ", payRegisterUserId=" + payRegisterUserId +
                ", payRegisterUserName='" + payRegisterUserName + '\'' +
                ", payChannel='" + payChannel + '\'' +
                ", payType='" + payType + '\'' +
                ", payVoucher='" + payVoucher + '\'' +
                ", name='" + name + '\'' +
                ", applyNo='" + applyNo + '\'' +
                '}';
    }
}
