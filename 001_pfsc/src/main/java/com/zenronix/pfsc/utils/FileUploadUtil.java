/*
 * Uploads streams through the plugin FileClient and returns a URL for the stored file. Spring
 * injects configuration values through setters and the client through @Resource. The setters and
 * init copy these into static fields, so the static uploadFileToOss can be called without an
 * instance. It works only after Spring has created this component. The URL format depends on
 * plugin.file.type: OSS and FASTDFS are handled, and any other type throws after the upload has
 * already happened.
 */
package com.zenronix.pfsc.utils;

import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.file.fastdfs.FastdfsFileInfo;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.io.InputStream;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 文件上传工具类<br>
 */
@Component
public class FileUploadUtil {

	private static final String BASE_UPLOAD_PATH = "fsc";
	
	@Resource
	FileClient fileClient;
	
	private static String fileType;
	private static FileClient fileClients;
	private static String bucketName;
	private static String endPoint;
	private static String fastdfsTrackerServers;
	private static String fastdfsHttpTrackerHttpPort;
	
	@Value("${plugin.file.type}")
	public void setFileType(String fileType) {
		FileUploadUtil.fileType = fileType;
	}
	@Value("${oss.bucketName}")
	public void setBucketName(String bucketName) {
		FileUploadUtil.bucketName = bucketName;
	}
	@Value("${oss.endpoint}")
	public void setEndPoint(String endPoint) {
		FileUploadUtil.endPoint = endPoint;
	}
	@Value("${fastdfs.httpTrackerHttpPort:}")
	public void setFastdfsHttpTrackerHttpPort(String fastdfsHttpTrackerHttpPort) {
		FileUploadUtil.fastdfsHttpTrackerHttpPort = fastdfsHttpTrackerHttpPort;
	}
	@Value("${fastdfs.trackerServers:}")
	public void setFastdfsTrackerServers(String fastdfsTrackerServers) {
		FileUploadUtil.fastdfsTrackerServers = fastdfsTrackerServers;
	}
	
	@PostConstruct
	public void init() {
		// A static method cannot read the instance field fileClient, so the injected client is
		// copied into a static field once injection is complete.
		FileUploadUtil.fileClients = this.fileClient;
	}
	
	/**
	 * 上传文件<br>
	 * @param inputStream 输入流
	 * @param fileName 上传的文件名
	 * @return 返回文件全路径
	 */
	public static String uploadFileToOss(InputStream inputStream, String fileName) {
		String ossFileName = fileClients.uploadFileByInputStream(BASE_UPLOAD_PATH, fileName, inputStream);
		
		StringBuffer strBuf = new StringBuffer();
		if("OSS".equals(fileType)) {	//阿里OSS
			strBuf.append("http://");
			strBuf.append(bucketName);
			strBuf.append(".");
			strBuf.append(endPoint);
			strBuf.append("/");
			strBuf.append(ossFileName);
		}else if("FASTDFS".equals(fileType)) {	//fastdfs文件服务器
			FastdfsFileInfo fastdfsFileInfo = FastdfsFileInfo.toFastdfsFileInfo(ossFileName);
			// Keeps the tracker servers value up to and including its first colon, then appends
			// the HTTP port. For example "host:22122" with port "8080" yields
			// "host:8080/group/file". With no colon, indexOf returns -1 and the prefix is empty.
			strBuf.append(fastdfsTrackerServers.substring(0, fastdfsTrackerServers.indexOf(":") + 1));
			strBuf.append(fastdfsHttpTrackerHttpPort);
			strBuf.append("/");
			strBuf.append(fastdfsFileInfo.getGroupName());
			strBuf.append("/");
			strBuf.append(fastdfsFileInfo.getFileName());
		}else {
			throw new PfscExtBusinessException("0001", "暂不支持的文件服务器类型");
		}
		
		return strBuf.toString();
	}
}
