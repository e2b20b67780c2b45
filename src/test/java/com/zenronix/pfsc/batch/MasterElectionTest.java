/*
 * Tests the lease that decides which node runs the batch jobs, kept as one d_job_master row per
 * job name with a check code and an expiry date. The first test runs the enrolment job twice on
 * the MASTER_APP row and checks the static master flag. The second test calls enRollAsMaster
 * directly with a unique job name to show who wins a live lease and who wins an expired one. It
 * then calls the mapper's guarded code update directly.
 */
package com.zenronix.pfsc.batch;

import static org.assertj.core.api.Assertions.assertThat;

import com.zenronix.pfsc.core.dao.JobMasterMapper;
import com.zenronix.pfsc.core.dao.po.JobMaster;
import com.zenronix.pfsc.job.EnrollMasterAppJob;
import com.zenronix.pfsc.service.atom.IAmMasterAppService;
import com.zenronix.pfsc.service.atom.JobMasterService;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The master node of the batch jobs is the one holding the MASTER_APP row of d_job_master.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class MasterElectionTest {

    @Autowired
    private EnrollMasterAppJob enrollMasterAppJob;

    @Autowired
    private JobMasterService jobMasterService;

    @Autowired
    private JobMasterMapper jobMasterMapper;

    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void enrolJobMakesThisNodeMasterAndRenewsItsLease() {
        // Removes any lease another run left, so that this node can win it on the first execute.
        jdbc.update("DELETE FROM d_job_master WHERE JOB_NAME = 'MASTER_APP'");

        enrollMasterAppJob.execute();

        assertThat(IAmMasterAppService.isMasterApp()).isTrue();
        Map<String, Object> row = jdbc.queryForMap("SELECT CHECK_CODE, EXPIRED_DATE FROM d_job_master WHERE JOB_NAME = 'MASTER_APP'");
        // The winner stores a 16-character check code and an expiry date.
        assertThat((String) row.get("CHECK_CODE")).hasSize(16);
        assertThat(row.get("EXPIRED_DATE")).isNotNull();

        // the next run renews the lease with the same code
        enrollMasterAppJob.execute();
        assertThat(IAmMasterAppService.isMasterApp()).isTrue();
        // Renewal keeps the same code, which is how a node recognises the lease as its own.
        assertThat(jdbc.queryForObject("SELECT CHECK_CODE FROM d_job_master WHERE JOB_NAME = 'MASTER_APP'", String.class))
                .isEqualTo(row.get("CHECK_CODE"));
    }

    @Test
    void liveLeaseIsRefusedToOthersAndExpiredLeaseIsTakenOver() {
        // A unique job name keeps this lease apart from MASTER_APP and from earlier runs.
        String job = "T_MASTER_" + System.nanoTime();
        // With no row yet, a caller holding a null code wins and gets a new code back.
        String mine = jobMasterService.enRollAsMaster(job, null, null, 600);
        assertThat(mine).isNotNull();

        // another node while the lease lives
        assertThat(jobMasterService.enRollAsMaster(job, "other", null, 600)).isNull();
        // the holder renews
        assertThat(jobMasterService.enRollAsMaster(job, mine, null, 600)).isEqualTo(mine);

        // after expiry another node takes over with a fresh code
        jdbc.update("UPDATE d_job_master SET EXPIRED_DATE = DATE_SUB(NOW(), INTERVAL 1 MINUTE) WHERE JOB_NAME = ?", job);
        // Once EXPIRED_DATE lies a minute in the past, a caller with any code takes over, gets a
        // new code and has it stored.
        String taken = jobMasterService.enRollAsMaster(job, "other", null, 600);
        assertThat(taken).isNotNull().isNotEqualTo(mine);
        assertThat(jdbc.queryForObject("SELECT CHECK_CODE FROM d_job_master WHERE JOB_NAME = ?", String.class, job)).isEqualTo(taken);

        // a takeover based on a code read before someone else won changes nothing
        JobMaster stale = new JobMaster();
        stale.setJobName(job);
        stale.setOldCheckCode(mine);
        stale.setCheckCode("0000000000000000");
        // The update changes the row only when its code still equals oldCheckCode; the old
        // holder's code no longer matches, so no row changes.
        assertThat(jobMasterMapper.updateCheckCode(stale)).isZero();
        assertThat(jdbc.queryForObject("SELECT CHECK_CODE FROM d_job_master WHERE JOB_NAME = ?", String.class, job)).isEqualTo(taken);
    }
}
