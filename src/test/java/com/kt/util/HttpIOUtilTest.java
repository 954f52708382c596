/*
 * Checks HttpIOUtil by writing bytes or an object into a mock response, then feeding that response
 * body back as a mock request body and comparing the result with the input. One test sends with
 * the defaults, one with both flags false, one sends an object, and one reads a body that was
 * never sent.
 */
package com.kt.util;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

public class HttpIOUtilTest
{
	/**
	 * Both sides use this same byte array, so the charset that getBytes picks does not affect any
	 * assertion.
	 */
	private static final byte[] DATA = "안녕하세요 hello hello hello".getBytes();

	private static MockHttpServletRequest request(byte[] body)
	{
		MockHttpServletRequest req = new MockHttpServletRequest("POST", "/");
		req.setContent(body);
		return req;
	}

	@Test
	public void dataRoundTripIsZippedAndEncrypted() throws Exception
	{
		MockHttpServletResponse rsp = new MockHttpServletResponse();
		HttpIOUtil.sendData(rsp, DATA);
		assertEquals("application/octet-stream", rsp.getContentType());
		// The default send must change the bytes, so a send that passed them through unchanged
		// would fail here.
		assertFalse(Arrays.equals(DATA, rsp.getContentAsByteArray()));
		assertArrayEquals(DATA, HttpIOUtil.recvData(request(rsp.getContentAsByteArray())));
	}

	@Test
	public void plainFlagsSendDataAsIs() throws Exception
	{
		MockHttpServletResponse rsp = new MockHttpServletResponse();
		HttpIOUtil.sendData(rsp, DATA, false, false);
		assertArrayEquals(DATA, rsp.getContentAsByteArray());
		assertArrayEquals(DATA, HttpIOUtil.recvData(request(DATA), false, false));
	}

	@Test
	public void objectRoundTrip() throws Exception
	{
		List<String> object = Arrays.asList("a", "b");
		MockHttpServletResponse rsp = new MockHttpServletResponse();
		HttpIOUtil.sendDataUnsafe(rsp, object);
		assertEquals(object, HttpIOUtil.recvDataUnsafe(request(rsp.getContentAsByteArray())));
	}

	@Test
	public void invalidBodyGivesNull()
	{
		// Raw DATA is not in the default sent form, so both one-argument receive methods must
		// return null instead of throwing.
		assertNull(HttpIOUtil.recvData(request(DATA)));
		assertNull(HttpIOUtil.recvDataUnsafe(request(DATA)));
	}
}
