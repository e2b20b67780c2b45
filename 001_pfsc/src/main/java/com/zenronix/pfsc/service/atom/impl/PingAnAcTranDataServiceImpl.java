/*
 * Reconciles one day's bank transactions against this system's transaction details. process
 * settles the check date, reads the pipe-delimited bank files through loadBankData and replaces
 * the whole bank data table with them. It then deletes that day's earlier results and asks the
 * mapper for two kinds of difference: bank rows with no system match, and system transactions in
 * the day window with no bank match. It writes one result row per difference, or a single match
 * row when there are none. The string overload strictly parses yyyyMMdd and delegates to the Date
 * overload.
 */
package com.zenronix.pfsc.service.atom.impl;

import com.zenronix.pfsc.core.dao.AcctCheckingResultMapper;
import com.zenronix.pfsc.core.dao.AcctPinganDataMapper;
import com.zenronix.pfsc.core.dao.po.AcctCheckingResult;
import com.zenronix.pfsc.dao.bo.TranDetailExt;
import com.zenronix.pfsc.dao.po.AcctPinganData;
import com.zenronix.pfsc.service.atom.PingAnAcTranDataService;
import com.zenronix.pfsc.utils.DatesUtils;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 平安银行对账服务实现：
 * 银行直联对账文件（sftp.accounting.directLinkDir/yyyyMMdd/ 下的文件，每行：
 * 银行流水号|主账号|子账号|交易金额|交易时间yyyyMMddHHmmss|主账户编号|交易方向1收2付）载入银行交易数据表，
 * 再与本系统当日交易明细按银行流水号核对：银行有本系统无记结果类型1，本系统有银行无记结果类型2，
 * 全部一致时记一条结果类型0（数据条数为银行交易笔数）。
 */
@Service
public class PingAnAcTranDataServiceImpl implements PingAnAcTranDataService {
    private static final Logger logger = LoggerFactory.getLogger(PingAnAcTranDataServiceImpl.class);

    /** 对账一致 */
    public static final int RESULT_MATCH = 0;
    /** 银行有，本系统无 */
    public static final int RESULT_TRAN_ABSENCE = 1;
    /** 本系统有，银行无 */
    public static final int RESULT_BANK_ABSENCE = 2;

    @Autowired
    private AcctPinganDataMapper acctPinganDataMapper;
    @Autowired
    private AcctCheckingResultMapper acctCheckingResultMapper;

    @Value("${sftp.accounting.directLinkDir}")
    private String directLinkDir;//直联信息根目录

    @Override
    public void process(Date acDate, String actType) {
        // A null date falls back to DatesUtils.dateBefore(-1); truncating to Calendar.DATE drops
        // the time, so an input at 15:30 becomes 00:00 of the same day and results are keyed by
        // the day start.
        Date day = DateUtils.truncate(acDate == null ? DatesUtils.dateBefore(-1) : acDate, Calendar.DATE);
        // Upper bound of the window used for the system-side query below.
        Date dayEnd = DatesUtils.obtainEndOfDay(day);
        logger.info("平安银行对账开始，对账日期：{}，账户类型：{}", day, actType);

        // The files are parsed before anything is deleted, so a malformed file throws here and
        // leaves the existing bank data and results untouched.
        List<AcctPinganData> bankData = loadBankData(new SimpleDateFormat("yyyyMMdd").format(day));
        // clearAll empties the table regardless of date, so the absence queries compare only
        // against the rows loaded by this run.
        acctPinganDataMapper.clearAll();
        if (!bankData.isEmpty()) {
            acctPinganDataMapper.insertByBatch(bankData);
        }

        AcctCheckingResult dayRecord = new AcctCheckingResult();
        dayRecord.setCheckDate(day);
        // Earlier results for the same check date are deleted first, so rerunning a day replaces
        // its results instead of adding duplicates.
        acctCheckingResultMapper.clearDayResult(dayRecord);

        // One timestamp is shared by every result row of this run.
        Date now = new Date();
        List<AcctCheckingResult> results = new ArrayList<>();
        for (AcctPinganData data : acctPinganDataMapper.queryTranAbsence()) {
            AcctCheckingResult r = newResult(day, now, RESULT_TRAN_ABSENCE, data.getTxnAmt(), "银行有交易，本系统无对应交易");
            r.setBankSsn(data.getBankSsn());
            r.setMainAcctNo(data.getMainAcctNo());
            r.setSubAcctNo(data.getRelateAcctNo());
            // The numeric direction from the file is stored as text, for example 1 becomes "1"; a
            // blank direction column stays null.
            r.setDrCr(data.getTranDir() == null ? null : String.valueOf(data.getTranDir()));
            results.add(r);
        }
        TranDetailExt tranQry = new TranDetailExt();
        tranQry.setTranDateStart(day);
        tranQry.setTranDateEnd(dayEnd);
        for (TranDetailExt tran : acctPinganDataMapper.queryBankAbsence(tranQry)) {
            AcctCheckingResult r = newResult(day, now, RESULT_BANK_ABSENCE, tran.getTranAmt(), "本系统有交易，银行无对应交易");
            r.setTxnNo(tran.getTxnNo() == null ? null : String.valueOf(tran.getTxnNo()));
            r.setBankSsn(tran.getSsn());
            r.setMainAcctNo(tran.getMainAcctNo());
            r.setSubAcctNo(tran.getPayAcctNo());
            results.add(r);
        }
        // With no differences, a single type-0 row is written whose dataCount is the number of
        // bank rows, e.g. 120 parsed lines give dataCount 120; when there are differences, no
        // match row is written.
        if (results.isEmpty()) {
            AcctCheckingResult r = newResult(day, now, RESULT_MATCH, null, "对账一致");
            r.setDataCount((long) bankData.size());
            acctCheckingResultMapper.insertHolder(r);
        } else {
            acctCheckingResultMapper.insertByBatch(results);
        }
        logger.info("平安银行对账结束，银行交易{}笔，差异{}笔", bankData.size(), results.size());
    }

    @Override
    public void process(String yyyyMMddAcDate, String actType) {
        try {
            SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd");
            // Non-lenient parsing rejects out-of-range parts, such as a day of 32, instead of
            // rolling them into the next month; the ParseException becomes an
            // IllegalArgumentException.
            fmt.setLenient(false);
            process(fmt.parse(yyyyMMddAcDate), actType);
        } catch (ParseException e) {
            throw new IllegalArgumentException("对账日期格式应为yyyyMMdd：" + yyyyMMddAcDate, e);
        }
    }

    /**
     * Defaults dataCount to 1 so each difference row counts itself; callers fill in the
     * identifying fields afterwards.
     */
    private AcctCheckingResult newResult(Date day, Date now, int type, BigDecimal amount, String remark) {
        AcctCheckingResult r = new AcctCheckingResult();
        r.setCheckDate(day);
        r.setCreatedDate(now);
        r.setResultType(type);
        r.setAmount(amount);
        r.setDataCount(1L);
        r.setRemark(remark);
        return r;
    }

    /** 读取对账日期目录下的银行直联对账文件 */
    @Override
    public List<AcctPinganData> loadBankData(String yyyyMMdd) {
        List<AcctPinganData> list = new ArrayList<>();
        // listFiles returns null when the directory is missing or can't be listed; the filter
        // keeps regular files and skips subdirectories.
        File[] files = new File(directLinkDir, yyyyMMdd).listFiles(File::isFile);
        if (files == null) {
            logger.warn("未找到对账文件目录：{}/{}", directLinkDir, yyyyMMdd);
            return list;
        }
        // Sorting by path gives a stable file order, and therefore a stable row order, across
        // runs.
        Arrays.sort(files);
        SimpleDateFormat timeFmt = new SimpleDateFormat("yyyyMMddHHmmss");
        for (File file : files) {
            try {
                for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                    // A limit of -1 keeps trailing empty fields, so a line ending in "|" still
                    // yields 7 fields, with an empty direction that becomes null.
                    String[] f = line.split("\\|", -1);
                    // Blank lines and lines with fewer than 7 fields are skipped without notice;
                    // fields beyond the seventh are ignored.
                    if (line.trim().isEmpty() || f.length < 7) {
                        continue;
                    }
                    AcctPinganData data = new AcctPinganData();
                    data.setBankSsn(f[0]);
                    data.setMasterAcctNo(f[1]);
                    data.setRelateAcctNo(f[2]);
                    // Only the amount, time and direction are trimmed; serial and account numbers
                    // are stored exactly as read.
                    data.setTxnAmt(new BigDecimal(f[3].trim()));
                    data.setTxnDate(timeFmt.parse(f[4].trim()));
                    data.setMainAcctNo(f[5]);
                    data.setTranDir(f[6].trim().isEmpty() ? null : Integer.valueOf(f[6].trim()));
                    list.add(data);
                }
            } catch (Exception e) {
                // Any bad amount, time or direction, or a read failure, aborts the whole load and
                // names the file.
                throw new IllegalStateException("对账文件解析出错：" + file, e);
            }
        }
        return list;
    }
}
