/*
 * Holds string keys for configuration lookups and two storage-type values, OSS and FASTDFS.
 * FSC_SEQUENCES_GENERAL is read by FscProperties to name the general sequence. The other keys are
 * plain names passed to property lookups.
 */
package com.zenronix.pfsc.core.config;

public class FscPropertiesConstants {
    public static final String FSC_SEQUENCES_GENERAL = "fsc.sequences.general";

    public static final String FSC_TRANSFER_SUB_ACCT_URL = "FSC_TRANSFER_SUB_ACCT_URL";
    public static final String FSC_MANAGE_SUB_ACCT_URL = "FSC_MANAGE_SUB_ACCT_URL";

    public static final String FSC_ACCOUNT_PINGAN_CUSTID ="accounting.pingan.custID";

    public static final String FSC_OSS_BUCKET_NAME = "oss.bucketName";

    public static final String FSC_OSS_END_POINT = "oss.endpoint";


    /**
     * 图片存储方式 OSS
     */
    public static final String FILE_TYPE_OSS = "OSS";

    /**
     * 图片存储方式 FASTDFS
     */
    public static final String FILE_TYPE_FASTDFS = "FASTDFS";

}
