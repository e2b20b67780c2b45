/*
 * Stores a bank receipt file and records its name in three ordered steps that share one request
 * object. First, BusiReceiptUploadService.process runs with isUpdate false to validate the
 * filename. Next, the bytes are uploaded to the file server under category PAY, keyed by the
 * original filename. Last, process runs again with isUpdate true to record the name. A rejected
 * name stops before anything is uploaded, and errors come back as code 18000 instead of an
 * exception.
 */
package com.zenronix.pfsc.controller.rest.dataimport;

import com.ohaotian.plugin.file.FileProcessing;
import com.zenronix.pfsc.api.busi.BusiReceiptUploadService;
import com.zenronix.pfsc.api.busi.bo.BusiReceiptUploadReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiReceiptUploadRspBO;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.io.IOException;
import java.io.InputStream;

import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.multipart.MultipartFile;

/**
 * 入库单(银行回单)上传: 先校验文件名，再把文件存入文件服务器(PAY)，最后把文件名登记到银行回单单号(seq)下
 */
@Component
public class FscReceiptUploadService {

    private static final Logger LOGGER = LoggerFactory.getLogger(FscReceiptUploadService.class);

    /**
     * 文件服务器上银行回单所在的类别，下载时按同一类别取文件
     */
    private static final String FILE_TYPE = "PAY";

    @Autowired
    private BusiReceiptUploadService busiReceiptUploadService;

    public BusiReceiptUploadRspBO receiptUpload(HttpServletResponse response, MultipartFile file, BusiReceiptUploadReqBO reqBO) {
        BusiReceiptUploadRspBO rspBO = new BusiReceiptUploadRspBO();
        if (null == file || file.isEmpty()) {
            rspBO.setRespCode("18000");
            rspBO.setRespDesc("无法得到文件数据");
            return rspBO;
        }
        String originalFilename = file.getOriginalFilename();
        // The filename is set before the first call, so both process calls check and record the
        // same name.
        reqBO.setOriginalFilename(originalFilename);
        try {
            // 1.只校验文件名，不更新数据库
            reqBO.setIsUpdate(false);
            busiReceiptUploadService.process(reqBO);

            // 2.文件名校验通过后上传文件，保留原文件名(文件名即文件服务器上的key)
            try (InputStream inputStream = file.getInputStream()) {
                // The stream is opened and closed for this upload only. An IOException here or
                // from getInputStream skips the recording step.
                FileProcessing.uploadFileByInputStream(originalFilename, inputStream, null, FILE_TYPE, true);
            }

            // 3.上传成功后把文件名登记到银行回单
            reqBO.setIsUpdate(true);
            rspBO = busiReceiptUploadService.process(reqBO);
        } catch (PfscExtBusinessException e) {
            LOGGER.error("入库单上传失败:" + e.getMessage());
            rspBO.setRespCode("18000");
            rspBO.setRespDesc(e.getMessage());
            return rspBO;
        } catch (IOException e) {
            LOGGER.error("入库单上传失败,无法读取文件[" + originalFilename + "]", e);
            rspBO.setRespCode("18000");
            rspBO.setRespDesc("无法读取文件[" + originalFilename + "]");
            return rspBO;
        }
        // These success code and text overwrite whatever the second process call returned.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("上传成功");
        return rspBO;
    }
}
