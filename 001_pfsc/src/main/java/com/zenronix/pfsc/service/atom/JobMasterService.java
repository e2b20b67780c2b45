/*
 * Keeps one master registration per job name as a lease in a JobMaster row. The row holds a random
 * check code, a last date, optional extra data and an optional expiry. A caller passes back the
 * code it got last time. enRollAsMaster inserts the row on the first call, and takes the row over
 * when the lease has expired and the extra data differs. It renews the lease when the stored code
 * equals the caller's code, and otherwise answers null. On takeover a zero update count from
 * updateCheckCode counts as losing to another contender.
 */
package com.zenronix.pfsc.service.atom;

import com.zenronix.pfsc.core.dao.JobMasterMapper;
import com.zenronix.pfsc.core.dao.po.JobMaster;
import com.zenronix.pfsc.utils.DatesUtils;
import com.zenronix.pfsc.utils.Rnd;

import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 对JOB的主APP进行管控
 */
@Service("jobMasterService")
public class JobMasterService {
    private static final Log logger = LogFactory.getLog(JobMasterService.class);
    /**
     * JOB主数据库
     */
    @Autowired
    private JobMasterMapper jobMasterMapper;

    /**
     * 登记或续约为主APP
     * @param jobName
     * @param oldCheckCode
     * @param extData
     * @param holdSeconds
     * @return 如果登记或续约成功，则返回CheckCode,否则返回null
     */
    public String enRollAsMaster(String jobName,String oldCheckCode,String extData,int holdSeconds) {
        // A null row means no instance has yet registered for this job name, so the method takes
        // the insert path.
        JobMaster job = jobMasterMapper.selectByPrimaryKey(jobName);
        // The fresh code is drawn up front. It is returned only on insert or takeover; renewal
        // returns the caller's old code and refusal returns null.
        String checkCode = createCheckCode();
        Date now = new Date();
        JobMaster updJob;
        int cnt;
        if (job == null) {//首次登记
            job = new JobMaster();
            job.setJobName(jobName);
            job.setJobDescr(jobName);
            job.setCheckCode(checkCode);//新CheckCode
            job.setLastDate(now);//登记时间
            if(extData != null)
                job.setExtData(extData);//额外数据
            // A holdSeconds of zero or less leaves the expiry unset. For example, 30 seconds at
            // 10:00:00 sets the expiry to 10:00:30.
            if(holdSeconds > 0)
                job.setExpiredDate(DatesUtils.dateAddSeconds(now,holdSeconds));//过期时间
            try{
                jobMasterMapper.insert(job);
            }catch (Exception e) {
                // Any exception from the insert ends registration with null instead of
                // propagating.
                logger.error("新增主APP登记失败,jobName="+jobName);
                return null;
            }
        }else{
            // The flag starts true, so when holdSeconds is zero or less an existing row counts as
            // expired and can be taken over.
            boolean isExpired = true;
            boolean dataExists = false;
            if(holdSeconds > 0)
                isExpired = now.compareTo(job.getExpiredDate()) > 0;
            if(extData != null){
                // Extra data equal to the stored value blocks takeover even after expiry, so
                // control falls through to the renewal check.
                if(extData.equals(job.getExtData())){
                    dataExists = true;
                }
            }
            logger.debug("MASTER APP:isExp="+isExpired+","+job.getExpiredDate()+",mine="+oldCheckCode+",now="+job.getCheckCode());
            if(isExpired && ! dataExists){//重新争取
                updJob = new JobMaster();
                updJob.setJobName(jobName);
                // The code just read is carried as the old code. If another instance changed the
                // row in between, the update count is 0 and null is returned.
                updJob.setOldCheckCode(job.getCheckCode());
                updJob.setCheckCode(checkCode);
                updJob.setLastDate(now);
                if(extData != null)
                    updJob.setExtData(extData);//额外数据
                if(holdSeconds > 0)
                    updJob.setExpiredDate(DatesUtils.dateAddSeconds(now,holdSeconds));//过期时间
                try{
                    cnt = jobMasterMapper.updateCheckCode(updJob);
                    logger.debug("主APP登记,数量:"+cnt+",newCode:"+updJob.getCheckCode()+",old:"+updJob.getOldCheckCode());
                    if(cnt != 0)
                        return checkCode;
                    else
                        return null;
                }catch (Exception e) {
                    logger.error("主APP登记更新失败,jobName="+jobName,e);
                    return null;
                }
            }else if( job.getCheckCode().equals(oldCheckCode)){//续约
                // A new object is built so the selective update touches only the last date, extra
                // data and expiry, and the stored check code stays as it is.
                job = new JobMaster();
                job.setJobName(jobName);
                job.setLastDate(now);
                if(extData != null)
                    job.setExtData(extData);//额外数据
                if(holdSeconds > 0)
                    job.setExpiredDate(DatesUtils.dateAddSeconds(now,holdSeconds));//过期时间
                try{
                    cnt = jobMasterMapper.updateByPrimaryKeySelective(job);
                    logger.debug("主APP续订,数量:"+cnt+",myCode:"+oldCheckCode);
                    // The caller keeps its existing code whatever the update count was.
                    return oldCheckCode;
                }catch (Exception e) {
                    logger.error("主APP登记更新失败,jobName="+jobName,e);
                    return null;
                }
            }else{
                // Reached when the lease is still live, or the extra data matches, and the
                // caller's code differs from the stored one.
                logger.error("主APP登记失败,已存在其它主APP活跃:"+job.getCheckCode()+",mine:"+oldCheckCode);
                return null;
            }
        }
        // Reached only after a successful first insert.
        return checkCode;
    }

    /**
     * 获取一个随机检测码
     * @return
     */
    public static String createCheckCode(){
        // Two values between 10000000 and 99999999 are concatenated into a 16-digit string. For
        // example, 12345678 and 87654321 give "1234567887654321".
        int v1 = Rnd.rnd(10000000, 99999999);
        int v2 = Rnd.rnd(10000000, 99999999);
        return v1+""+v2;
    }



}
