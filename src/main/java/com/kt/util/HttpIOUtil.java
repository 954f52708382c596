package com.kt.util;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 *  HTTP Data IO 처리 모듈.
 */
public class HttpIOUtil
{
	private static final Log log = LogFactory.getLog(HttpIOUtil.class);


	/**
	 *  @brief      클라이언트로 부터 데이터를 수신한다.
	 *  @details    클라이언트로 부터 데이터를 수신한다.<br/>
	 *              압축 및 암호화를 사용한다.<br/>
	 *  @param      req  HttpServletRequest Object
	 *  @return     수신한 데이터, 실패 시 null
	 */
	public static byte[] recvData(HttpServletRequest req)
	{
		return recvData(req, true, true);
	}


	/**
	 *  @brief      클라이언트로 부터 데이터를 수신한다.
	 *  @details    클라이언트로 부터 데이터를 수신한다.<br/>
	 *  @param      req            HttpServletRequest Object
	 *  @param      zip_flag    압축 사용
	 *  @param      enc_flag    암호화 사용
	 *  @return     수신한 데이터, 실패 시 null
	 */
	public static byte[] recvData(HttpServletRequest req, boolean zip_flag, boolean enc_flag)
	{
		try
		{
			return MessageUtil.recvData(req.getInputStream(), zip_flag, enc_flag);
		}
		catch (Exception e)
		{
			log.error("",e);

			return null;
		}
	}


	/**
	 *  @brief      클라이언트로 데이터를 전송한다.
	 *  @details    클라이언트로 데이터를 전송한다.<br/>
	 *              압축 및 암호화를 사용한다.<br/>
	 *  @param      rsp        HttpServletResponse Object
	 *  @param      data    전송할 데이터
	 */
	public static void sendData(HttpServletResponse rsp, byte[] data)
	{
		try
		{
			//rsp.getOutputStream 으로 생성된 스트림으로 data를 write 하기전에 응답의 타입을 binary로 염
			rsp.setContentType("application/octet-stream");

			MessageUtil.sendData(rsp.getOutputStream(), data, true, true);
		}
		catch (IOException e)
		{
			log.error("",e);
		}
	}


	/**
	 *  @brief      클라이언트로 데이터를 전송한다.
	 *  @details    클라이언트로 데이터를 전송한다.<br/>
	 *  @param      rsp            HttpServletResponse Object
	 *  @param      data        전송할 데이터
	 *  @param      zip_flag    압축 사용
	 *  @param      enc_flag    암호화 사용
	 */
	public static void sendData(HttpServletResponse rsp, byte[] data, boolean zip_flag, boolean enc_flag)
	{
		try
		{
			//rsp.getOutputStream 으로 생성된 스트림으로 data를 write 하기전에 응답의 타입을 binary로 염
			rsp.setContentType("application/octet-stream");

			MessageUtil.sendData(rsp.getOutputStream(), data, zip_flag, enc_flag);
		}
		catch (IOException e)
		{
			log.error("",e);
		}
	}


	/**
	 *  @brief      클라이언트로 부터 객체를 수신한다.
	 *  @details    클라이언트로 부터 객체를 수신한다.<br/>
	 *  @param      req  HttpServletRequest Object
	 *  @return     수신한 객체, 실패 시 null
	 */
	public static Object recvDataUnsafe(HttpServletRequest req)
	{
		try
		{
			return MessageUtil.recvDataUnsafe(req.getInputStream());
		}
		catch (Exception e)
		{
			log.error("",e);

			return null;
		}
	}


	/**
	 *  @brief      클라이언트로 객체를 전송한다.
	 *  @details    클라이언트로 객체를 전송한다.<br/>
	 *  @param      rsp        HttpServletResponse Object
	 *  @param      object    전송할 객체
	 */
	public static void sendDataUnsafe(HttpServletResponse rsp, Object object)
	{
		try
		{
			//rsp.getOutputStream 으로 생성된 스트림으로 data를 write 하기전에 응답의 타입을 binary로 염
			rsp.setContentType("application/octet-stream");

			MessageUtil.sendDataUnsafe(rsp.getOutputStream(), object, true);
		}
		catch (IOException e)
		{
			log.error("",e);
		}
	}
}
