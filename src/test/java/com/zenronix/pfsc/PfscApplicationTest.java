/*
 * Boots the whole application on a random port against the test database, named by PFSC_TEST_DB or
 * else pfsc_test. It sends one form post to the JD express path and expects HTTP 200 with the
 * range-check response, which shows that the context started and that the path is served by this
 * program.
 */
package com.zenronix.pfsc;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * The whole program starts against MariaDB and answers on its own paths.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class PfscApplicationTest {

    @Autowired
    private TestRestTemplate rest;

    @Test
    void startsAndAnswersOnItsOwnPath() {
        HttpHeaders headers = new HttpHeaders();
        // The request goes out as a url-encoded form, so method travels as a form parameter rather
        // than as a JSON body.
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        form.add("method", "jingdong.etms.range.check");
        ResponseEntity<String> rsp = rest.postForEntity("/fsc/mock/jdExpress/v1", new HttpEntity<>(form, headers), String.class);

        // Both checks are needed: a 200 alone could be any page, and the body text ties the answer
        // to the range-check method that was sent.
        assertThat(rsp.getStatusCodeValue()).isEqualTo(200);
        assertThat(rsp.getBody()).contains("jingdong_etms_range_check_responce");
    }
}
