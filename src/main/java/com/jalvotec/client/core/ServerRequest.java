/*
 * Uploads a local image file to a given URL as a multipart POST and returns the server's response
 * text. The URL's development host is first rewritten to a LAN address, the whole file is read
 * into memory, and it is sent as one part named "pic" with an image/png content type. The request
 * runs synchronously on the calling thread. Any non-200 status, protocol error or I/O error ends
 * in a null result, with errors only logged.
 */
package com.jalvotec.client.core;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.impl.client.DefaultHttpClient;

public class ServerRequest {
	private static final String TAG = "ServerRequest";

	/**
	 * Uploads the given image to the given url and returns the URL where
	 * the file has been saved.
	 * 
	 * @param imgFile
	 * @param remoteFileUrl
	 * @return the response body, or null if the upload failed
	 */
	public static String uploadImage(Context context, File imgFile, String remoteFileUrl) {
		
		// map the development host name to its local address
		if (remoteFileUrl.contains("dev-pc.example")) {
			// Only this exact scheme, host and port prefix is replaced; other URLs containing the
			// host name pass through unchanged.
			remoteFileUrl = remoteFileUrl.replace("http://dev-pc.example:8888", "http://192.168.1.15:8888");
		}

        HttpClient httpclient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(remoteFileUrl);

		try {
			MultipartEntity reqEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);

			RandomAccessFile f = new RandomAccessFile(imgFile, "r");
			byte[] b;
			try {
				// The buffer is sized from the file length cast to int, so the whole file is held
				// in memory before sending.
				b = new byte[(int) f.length()];
				f.read(b);
			} finally {
				f.close();
			}

			// The server receives the bytes under the form field "pic", with the local file name
			// as the uploaded file name.
			reqEntity.addPart("pic", new ByteArrayBody(b, "image/png", imgFile.getName()));

			httpPost.setEntity(reqEntity);
			HttpResponse response = httpclient.execute(httpPost);
			int responseCode = response.getStatusLine().getStatusCode();
			Log.d(TAG, "Response code:"+responseCode);
			// Any status other than 200 skips the body and falls through to return null.
			if (responseCode == 200) {
				InputStreamReader is = new InputStreamReader(response.getEntity().getContent());
				BufferedReader br = new BufferedReader(is);
				// Lines are joined with no separator, so a multi-line body becomes one string; an
				// empty body leaves s null, which is returned.
				String s = br.readLine();
				while (true) {
					String aux = br.readLine();
					if (aux == null) {
						break;
					}
					s += aux;
				}
				Log.d(TAG, "File Uploaded, URL is:"+s);
				return s;
			}
		} catch (ClientProtocolException e) {
			Log.e(TAG, "error uploading img:" + e.getMessage());
		} catch (IOException e) {
			Log.e(TAG, "error uploading img:" + e.getMessage());
		}
		return null;
	}

}
