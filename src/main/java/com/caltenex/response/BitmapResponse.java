/*
 * Decodes a response body into a Bitmap, downsampling toward a target width and height when both
 * are set. The target comes from the int constructor or from an ImageView's current size; without
 * one, the body is decoded at full size straight from the stream.
 */
package com.caltenex.response;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.caltenex.http.Response;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 设置期望的图片大小，一般应<strong>等于</strong>控件的widthAndHeight，避免多余的缩放。
 */
public abstract class BitmapResponse extends ResponseHandler {

	private int width;
	private int height;
		
	public BitmapResponse(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public BitmapResponse() {
	}

	@Override
	public Bitmap onParseResponse(Response entity) {
		// Either side at zero, as after the no-argument constructor, skips sampling.
		if(width == 0 || height == 0){
			return BitmapFactory.decodeStream(entity.inputStream);
		}else{
			return decodeSampled(entity.inputStream);
		}
	}

	/**
	 * Buffers the whole body because it is decoded twice, first for bounds only and then for
	 * pixels.
	 */
	private Bitmap decodeSampled(InputStream inputStream) {
		byte[] bytes = null;
		try {
			bytes = readAll(inputStream);
		} catch (IOException e) {
			e.printStackTrace();
		}
		//先获取原大小
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
		int origWidth = options.outWidth;
		int origHeight = options.outHeight;
		//再计算压缩比例
		int sampleWidth = (int) Math.floor((float)origWidth/width);
		int sampleHeight = (int) Math.floor((float)origHeight/height);
		if(sampleWidth > 1 || sampleHeight > 1){
			options.inSampleSize = Math.max(sampleWidth, sampleHeight);
		}else{
			options.inSampleSize = 1;
		}
		// Without this reset the second decode would again return only bounds and a null bitmap.
		options.inJustDecodeBounds = false;

		Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
		if (bitmap ==null) {
			throw new RuntimeException("Failed to decode stream.");
		} else {
			return bitmap;
		}
	}

	/**
	 * 从输入流中读取所有字节
	 */
	private static final byte[] readAll(InputStream input) throws IOException {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		byte[] bytes = new byte[100];
		while(true) {
			int read = input.read(bytes,0,100);
			if(read<=0) {
				break;
			}
			output.write(bytes, 0, read);
		}
		return output.toByteArray();
	}

	public BitmapResponse(ImageView imageView){
		int origWidth = imageView.getWidth();
		int origHeight = imageView.getHeight();
		// Before layout a view reports zero size, so this only works on an already measured view.
		if(origWidth<=0 || origHeight<=0){
			throw new RuntimeException("Can not get the width or height of ImageView");
		}else{
			width = origWidth;
			height = origHeight;
		}
	}

}
