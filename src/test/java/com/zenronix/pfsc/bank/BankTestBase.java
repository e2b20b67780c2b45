package com.zenronix.pfsc.bank;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.concurrent.atomic.AtomicLong;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The whole program against the test database; the Ping An bank answers on the program's own mock
 * paths (/fsc/mock/bankSubAccount/...). Helpers make members, organisations and accounts of their own.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
abstract class BankTestBase {

    /**
     * Ids start at (milliseconds mod 10^8) × 100. For example, 1700000012345 ms gives 1,234,500.
     * Runs started at least one millisecond apart do not share ids while each uses fewer than 100
     * per millisecond of gap. The counter is static, so every test class shares it.
     */
    private static final AtomicLong IDS = new AtomicLong(System.currentTimeMillis() % 100000000L * 100);

    @Autowired
    protected TestRestTemplate rest;

    @Autowired
    protected JdbcTemplate jdbc;

    protected static long newId() {
        // The atomic increment keeps ids unique across threads in one run.
        return IDS.incrementAndGet();
    }

    protected JSONObject post(String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        ResponseEntity<String> rsp = rest.postForEntity(path, new HttpEntity<>(JSON.toJSONString(body), headers), String.class);
        // A non-200 answer fails the test with the path, the status and the body.
        if (rsp.getStatusCodeValue() != 200) {
            throw new AssertionError(path + " answered " + rsp.getStatusCodeValue() + ": " + rsp.getBody());
        }
        return JSON.parseObject(rsp.getBody());
    }

    /** The HTTP status of a post (a refused request ends in a business exception: 500). */
    protected int postStatus(String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        return rest.postForEntity(path, new HttpEntity<>(JSON.toJSONString(body), headers), String.class).getStatusCodeValue();
    }

    /** An organisation of the member centre. */
    protected long org(String name) {
        long id = newId();
        // Every organisation made here has org_type '02'.
        jdbc.update("INSERT INTO umc_org (org_id, org_name, org_type) VALUES (?, ?, '02')", id, name);
        return id;
    }

    /** A user of the member centre in the organisation, who works on the given 账套. */
    protected long user(long orgId, long accountId) {
        long id = newId();
        // The organisation serves as org, root org and company, so the user sits at the top of its
        // own organisation.
        jdbc.update("INSERT INTO umc_member (user_id, mem_name2, mem_nick_name, org_id, root_org_id, company_id) VALUES (?, '测试员', '测试员', ?, ?, ?)",
                id, orgId, orgId, orgId);
        // This link to the 账套 is the only one made for the user.
        jdbc.update("INSERT INTO umc_member_account (user_id, account_id) VALUES (?, ?)", id, accountId);
        return id;
    }

    /** A 账套 of the organisation. */
    protected long account(long orgId, String name) {
        long id = newId();
        jdbc.update("INSERT INTO umc_account (account_id, account_name, org_id) VALUES (?, ?, ?)", id, name, orgId);
        return id;
    }
}
