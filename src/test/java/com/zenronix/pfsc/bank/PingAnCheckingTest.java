/*
 * Exercises Ping An reconciliation end to end. Each test seeds database rows with JdbcTemplate
 * and, where the bank side is needed, writes a statement file in a per-day folder under the
 * configured direct-link directory. It then starts the checking through the REST trigger or by
 * calling a job bean directly, and reads the outcome through the result-list path or plain SQL.
 * The first test compares one day's file with d_tran_detail twice, the second runs the daily job
 * for yesterday, and the third runs the balance job against the pingan_bms_sub_acct table.
 */
package com.zenronix.pfsc.bank;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.job.PingAnAccoutingBalanceJob;
import com.zenronix.pfsc.job.PingAnAccoutingJob;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * The bank's accounting file of a day against the program's transactions (trigger, result list,
 * the daily job) and the sub-account balance check against the bank (BMS stand-in).
 */
class PingAnCheckingTest extends BankTestBase {

    @Value("${sftp.accounting.directLinkDir}")
    private String directLinkDir;

    @Autowired
    private PingAnAccoutingJob pingAnAccoutingJob;

    @Autowired
    private PingAnAccoutingBalanceJob pingAnAccoutingBalanceJob;

    /**
     * Writes <directLinkDir>/<yyyyMMdd>/pingan.txt with the lines joined by newline and no
     * trailing one; Files.write truncates an existing file, which the second run of the first test
     * relies on.
     */
    private void bankFile(String day, String... lines) throws Exception {
        Path dir = Paths.get(directLinkDir, day);
        Files.createDirectories(dir);
        Files.write(dir.resolve("pingan.txt"), String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
    }

    @Test
    void checkingFindsTransactionsMissingOnEitherSideAndListsThem() throws Exception {
        long n = newId();
        // Builds a day in 1990 from the unique id so runs rarely share a day; e.g. n = 1234567
        // gives month 7 + 1 = 8 and day 19 + 1 = 20, so 19900820, and capping the day at 28 keeps
        // every month valid.
        String day = String.format("1990%02d%02d", n % 12 + 1, n % 28 + 1);
        Date tranDate = new SimpleDateFormat("yyyyMMddHHmmss").parse(day + "101500");
        // Clears rows left on this day between midnight and 10:15:00 by an earlier run, so that
        // only this run's transactions are compared.
        jdbc.update("DELETE FROM d_tran_detail WHERE TRAN_DATE BETWEEN ? AND ?", new SimpleDateFormat("yyyyMMdd").parse(day), tranDate);
        // Three own transactions of payer P1: OK also appears in the bank file, NB has a serial
        // number the file lacks, and the third row has no SSN at all.
        jdbc.update("INSERT INTO d_tran_detail (TXN_NO, TRAN_DATE, PAY_ACCT_NO, TRAN_AMT, SSN) VALUES (?, ?, 'P1', 10, ?)", n, tranDate, "OK" + n);
        jdbc.update("INSERT INTO d_tran_detail (TXN_NO, TRAN_DATE, PAY_ACCT_NO, TRAN_AMT, SSN) VALUES (?, ?, 'P1', 20, ?)", n + 1, tranDate, "NB" + n);
        jdbc.update("INSERT INTO d_tran_detail (TXN_NO, TRAN_DATE, PAY_ACCT_NO, TRAN_AMT) VALUES (?, ?, 'P1', 5)", n + 2, tranDate);
        // The file holds OK with the same amount and a BK line the database lacks, with fields
        // split by '|' and the amount and a 14-digit timestamp in the fourth and fifth places.
        bankFile(day, "OK" + n + "|M1|P1|10.00|" + day + "101500|M1|2", "BK" + n + "|M1|P1|30.00|" + day + "101600|M1|1");

        rest.postForEntity("/fsc/pingan/triggerBill?yyyyMMddAcDate=" + day, null, String.class);

        JSONObject qry = new JSONObject();
        qry.put("yyyyMMddAcDate", day);
        JSONArray rows = post("/fsc/pingan/queryBillResultList", qry).getJSONArray("rows");
        // Exactly two differences are expected, BK only at the bank (type 1) and NB only here
        // (type 2); the matched OK row and the SSN-less row yield no result row.
        assertThat(rows).hasSize(2);
        // The order of the rows is not relied on: whichever row has type 1 is taken as the
        // bank-only one, and the other row is compared by reference.
        JSONObject bankOnly = rows.getJSONObject(0).getInteger("resultType") == 1 ? rows.getJSONObject(0) : rows.getJSONObject(1);
        JSONObject ownOnly = rows.getJSONObject(0) == bankOnly ? rows.getJSONObject(1) : rows.getJSONObject(0);
        assertThat(bankOnly.getString("bankSsn")).isEqualTo("BK" + n);
        assertThat(bankOnly.getBigDecimal("amount")).isEqualByComparingTo("30");
        assertThat(ownOnly.getInteger("resultType")).isEqualTo(2);
        assertThat(ownOnly.getString("txnNo")).isEqualTo(String.valueOf(n + 1));

        // a second run of the day replaces its results; once both sides agree one "对账一致" row stays
        bankFile(day, "OK" + n + "|M1|P1|10.00|" + day + "101500|M1|2", "NB" + n + "|M1|P1|20.00|" + day + "101500|M1|2",
                "BK" + n + "|M1|P1|30.00|" + day + "101600|M1|1");
        // BK is now booked here as well and NB is in the file, so all three serial numbers exist
        // on both sides.
        jdbc.update("INSERT INTO d_tran_detail (TXN_NO, TRAN_DATE, PAY_ACCT_NO, TRAN_AMT, SSN) VALUES (?, ?, 'P1', 30, ?)", n + 3, tranDate, "BK" + n);
        rest.postForEntity("/fsc/pingan/triggerBill?yyyyMMddAcDate=" + day, null, String.class);
        rows = post("/fsc/pingan/queryBillResultList", qry).getJSONArray("rows");
        // The rerun replaces the day's earlier two rows with a single type-0 row whose dataCount
        // of 3 counts OK, NB and BK; the row without an SSN is not counted.
        assertThat(rows).hasSize(1);
        assertThat(rows.getJSONObject(0).getInteger("resultType")).isZero();
        assertThat(rows.getJSONObject(0).getLong("dataCount")).isEqualTo(3L);
    }

    @Test
    void dailyJobChecksYesterday() throws Exception {
        // Yesterday by the local calendar, which is the day the daily job is expected to check.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        String day = new SimpleDateFormat("yyyyMMdd").format(cal.getTime());
        // A unique serial number, so the count below finds only this run's line.
        String ssn = "JB" + newId();
        bankFile(day, ssn + "|M1|P1|7.00|" + day + "080000|M1|1");

        // The job is called directly instead of waiting for its schedule, and it must find
        // yesterday's file on its own.
        pingAnAccoutingJob.execute();

        // The bank-only line must produce exactly one type-1 result for this SSN with yesterday as
        // CHECK_DATE.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_acct_checking_result WHERE BANK_SSN = ? AND RESULT_TYPE = 1 AND CHECK_DATE = ?",
                Integer.class, ssn, new SimpleDateFormat("yyyyMMdd").parse(day))).isOne();
    }

    @Test
    void balanceJobRecordsTheBanksBalanceOrTheFailure() {
        // One main account with two sub-accounts, each prefixed and numbered by a fresh id so rows
        // from other runs never match.
        String main = "BM" + newId();
        String known = "BS" + newId();
        String unknown = "BU" + newId();
        for (String sub : new String[] {known, unknown}) {
            // Both sub-accounts are stored with balance 12.5, and each gets a checking-result row
            // for the job to fill in.
            jdbc.update("INSERT INTO d_sub_acct_info (SUB_ACCT_NO, MAIN_ACCT_NO, SERVICE_TYPE, BALANCE, STATUS) VALUES (?, ?, 10, 12.5, '0')", sub, main);
            jdbc.update("INSERT INTO d_sub_acct_checking_result (SUB_ACCT_NO, MAIN_ACCT_NO, BALANCE) VALUES (?, ?, 12.5)", sub, main);
        }
        // The bank table knows only the known sub-account and reports 11.25 for it, which differs
        // from the program's 12.5.
        jdbc.update("INSERT INTO pingan_bms_sub_acct (MAIN_ACCT_NO, SUB_ACCT_NO, BALANCE) VALUES (?, ?, 11.25)", main, known);

        pingAnAccoutingBalanceJob.execute();

        // BALANCE_BANK takes the bank's figure where the bank has the account; where it has none,
        // the column stays null.
        assertThat(jdbc.queryForObject("SELECT BALANCE_BANK FROM d_sub_acct_checking_result WHERE SUB_ACCT_NO = ?", BigDecimal.class, known))
                .isEqualByComparingTo("11.25");
        assertThat(jdbc.queryForObject("SELECT BALANCE_BANK FROM d_sub_acct_checking_result WHERE SUB_ACCT_NO = ?", BigDecimal.class, unknown))
                .isNull();
    }
}
