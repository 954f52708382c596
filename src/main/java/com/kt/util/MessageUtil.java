package com.kt.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.SecretKeySpec;

/**
 *  메시지 스트림 처리 모듈.
 */
public class MessageUtil
{
	private static final byte[] KEY = "kt.util.msg.key!".getBytes();


	/**
	 *  @brief      암호화 키로 초기화된 AES Cipher 를 생성한다.
	 *  @param      mode    Cipher.ENCRYPT_MODE 또는 Cipher.DECRYPT_MODE
	 *  @return     초기화된 Cipher
	 */
	private static Cipher cipher(int mode) throws GeneralSecurityException
	{
		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(mode, new SecretKeySpec(KEY, "AES"));
		return cipher;
	}


	/**
	 *  @brief      스트림으로 부터 데이터를 수신한다.
	 *  @param      in          입력 스트림
	 *  @param      zip_flag    압축 사용
	 *  @param      enc_flag    암호화 사용
	 *  @return     수신한 데이터
	 */
	public static byte[] recvData(InputStream in, boolean zip_flag, boolean enc_flag) throws Exception
	{
		if (enc_flag)
		{
			in = new CipherInputStream(in, cipher(Cipher.DECRYPT_MODE));
		}

		if (zip_flag)
		{
			in = new GZIPInputStream(in);
		}

		return in.readAllBytes();
	}


	/**
	 *  @brief      스트림으로 데이터를 전송한다.
	 *  @param      out         출력 스트림
	 *  @param      data        전송할 데이터
	 *  @param      zip_flag    압축 사용
	 *  @param      enc_flag    암호화 사용
	 */
	public static void sendData(OutputStream out, byte[] data, boolean zip_flag, boolean enc_flag) throws IOException
	{
		if (enc_flag)
		{
			try
			{
				out = new CipherOutputStream(out, cipher(Cipher.ENCRYPT_MODE));
			}
			catch (GeneralSecurityException e)
			{
				throw new IOException(e);
			}
		}

		if (zip_flag)
		{
			out = new GZIPOutputStream(out);
		}

		//close 로 압축 및 암호화를 마무리하여 전체 메시지를 전송
		out.write(data);
		out.close();
	}


	/**
	 *  @brief      스트림으로 부터 압축된 객체를 수신한다.
	 *  @param      in  입력 스트림
	 *  @return     수신한 객체
	 */
	public static Object recvDataUnsafe(InputStream in) throws Exception
	{
		return new ObjectInputStream(new GZIPInputStream(in)).readObject();
	}


	/**
	 *  @brief      스트림으로 객체를 전송한다.
	 *  @param      out         출력 스트림
	 *  @param      object      전송할 객체
	 *  @param      zip_flag    압축 사용
	 */
	public static void sendDataUnsafe(OutputStream out, Object object, boolean zip_flag) throws IOException
	{
		if (zip_flag)
		{
			out = new GZIPOutputStream(out);
		}

		ObjectOutputStream oos = new ObjectOutputStream(out);
		oos.writeObject(object);
		oos.close();
	}
}
