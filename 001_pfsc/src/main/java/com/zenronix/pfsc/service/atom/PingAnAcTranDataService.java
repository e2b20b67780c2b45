package com.zenronix.pfsc.service.atom;

import com.zenronix.pfsc.dao.po.AcctPinganData;

import java.util.Date;
import java.util.List;

/**
 * 平安银行对账服务：按对账日期处理银行交易数据与本系统记账数据的核对
 */
public interface PingAnAcTranDataService {

    /**
     * 对账
     *
     * @param acDate  对账日期，为空时取前一天
     * @param actType 对账类型
     */
    void process(Date acDate, String actType);

    /**
     * 对账
     *
     * @param yyyyMMddAcDate 对账日期（yyyyMMdd）
     * @param actType        对账类型
     */
    void process(String yyyyMMddAcDate, String actType);

    /**
     * 读取直联目录下某日（yyyyMMdd）的银行交易数据
     */
    List<AcctPinganData> loadBankData(String yyyyMMdd);
}
