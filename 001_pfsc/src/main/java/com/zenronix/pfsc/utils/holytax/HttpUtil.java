/*
 * Posts XML over HTTP through one shared, pooled HttpClient and holds the endpoint URL and app
 * credentials for that service. The static block builds and tunes the client once, when the class
 * loads, so every call to execute reuses its connection pool. The three setters copy Spring
 * property values into static fields, which the static obtain methods read; each getter returns
 * null until its setter has run. Requests and responses are both handled as GBK text.
 */
package com.zenronix.pfsc.utils.holytax;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.httpclient.DefaultHttpMethodRetryHandler;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.cookie.CookiePolicy;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.RequestEntity;
import org.apache.commons.httpclient.methods.StringRequestEntity;
import org.apache.commons.httpclient.params.HttpMethodParams;
import org.apache.commons.io.IOUtils;
import org.apache.http.HttpException;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;

public class HttpUtil {

	private static final Logger logger = LoggerFactory.getLogger(HttpUtil.class);
	/** 连接管理器 */
	private static MultiThreadedHttpConnectionManager httpConnectionManager = null;
	/** http客户端 */
	private static HttpClient httpClient = null;
	/** 单例线程锁 */
	private static final Object OBJ = new Object();
    /** HOLYTAX URL */
    private static String url;
    /** appid */
    private static String appid;
    /** appsecret */
    private static String appsecret;
    
    static {
		// Runs once at class load and tunes the shared client: at most 30 connections per host and
		// 48 in total, a 5 second connect timeout, a 30 second socket read timeout, cookies
		// ignored, and GBK as the content charset.
		if (httpClient == null) {
			synchronized (OBJ) {
				if (httpClient == null) {
					httpConnectionManager = new MultiThreadedHttpConnectionManager();

				}
				HttpClient httpTest = new HttpClient(
						httpConnectionManager);
				httpClient = httpTest;
				httpClient.getHttpConnectionManager().getParams()
						.setDefaultMaxConnectionsPerHost(30);
				// httpclient链接最大数
				httpClient.getHttpConnectionManager().getParams()
						.setMaxTotalConnections(48);
				// 设置httpclient的重试机制
				httpClient.getHttpConnectionManager().getParams()
						.setParameter(HttpMethodParams.RETRY_HANDLER,
								new DefaultHttpMethodRetryHandler());
				httpClient.getParams().setCookiePolicy(
					      CookiePolicy.IGNORE_COOKIES);
				// 链接超时
				httpClient.getHttpConnectionManager().getParams()
						.setConnectionTimeout(5000);
				// 请求超时
				httpClient.getHttpConnectionManager().getParams()
						.setSoTimeout(30000);
				httpClient.getParams().setParameter(
						HttpMethodParams.HTTP_CONTENT_CHARSET, "gbk");

			}
		}
	}
    
    /**
     * Spring calls these setters only on an instance it manages. The value is stored statically so
     * that static code without that instance can read it through obtainUrl.
     */
    @Value("${ESB_HOLYTAX_ELECTRONIC_INVOICE_URL}")
	public void setUrl(String url) {
		HttpUtil.url = url;
	}
    
    @Value("${ESB_HOLYTAX_ELECTRONIC_INVOICE_APP_ID}")
	public void setAppid(String appid) {
		HttpUtil.appid = appid;
	}
    
    @Value("${ESB_HOLYTAX_ELECTRONIC_INVOICE_APP_SECRET}")
	public void setAppsecret(String appsecret) {
		HttpUtil.appsecret = appsecret;
	}

	/**
	 * 处理post提交的xml文档请求
	 * 
	 * @param xml
	 *            请求消息体
	 * @param url
	 *            地址
	 * @return 响应结果
	 * @throws HttpException
	 * @throws IOException
	 */
	public static String execute(String xml, String url) throws HttpException,
			IOException {
		// post starts as null so the finally block can tell whether a method was created, and only
		// then release its connection back to the pool.
		PostMethod post = null;
		try {
			post = new PostMethod(url);
			
			post.getParams().setCookiePolicy(CookiePolicy.IGNORE_COOKIES);
			// The XML string is encoded as GBK and labelled text/xml, matching the client-wide
			// content charset.
			RequestEntity entity = new StringRequestEntity(xml, "text/xml",
					"gbk");
			post.setRequestEntity( entity);
			int rs = httpClient.executeMethod(post);
			// Any status other than 200, including other 2xx codes, becomes an HttpException
			// carrying the code, so callers only get a body from a 200 response.
			if (rs != HttpStatus.SC_OK) {
				throw new HttpException("http请求状态异常，异常代码：" + rs);
			}
			
			// The body is read fully before the finally block releases the connection, because
			// releasing it first would leave the stream unusable.
			String result = IOUtils.toString(post.getResponseBodyAsStream(), "gbk");
			// 返回响应结果
			return result;
		} finally {
			// Releasing in finally returns the connection to the pool even when executeMethod or
			// the status check throws. Skipping it would eventually use up the 30 connections
			// allowed per host.
			if (post != null) {
				// 释放连接
				post.releaseConnection();
			}
		}
	}

	/**
	 * httppost以参数提交form表单数据，
	 * 
	 * @param url
	 *            地址链接
	 * @param params
	 *            请求的参数
	 * @return 返回response信息的httppost对象
	 */
	private static HttpPost postForm(String url, Map<String, String> params) {

		HttpPost httpost = new HttpPost(url);
		List<NameValuePair> nvps = new ArrayList <NameValuePair>();

		Set<String> keySet = params.keySet();
		for (String key : keySet) {
			nvps.add(new BasicNameValuePair(key, params.get(key)));
		}
		try {
			httpost.setEntity(new UrlEncodedFormEntity(nvps, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			logger.error("异常", e);
		}

		return httpost;
	}

	public static String obtainUrl() {
		return url;
	}

	public static String obtainAppid() {
		return appid;
	}

	public static String obtainAppsecret() {
		return appsecret;
	}
	
	public static String toApplyInvoice(String content) {
		
		return null;
	}
	
	private static String getTimeStamp()
	{
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
		return sdf.format(new Date());
	}
}
