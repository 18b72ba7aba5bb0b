/*
 * Builds avatar images from asset layers, and maps avatar colour names to colour resources and
 * tinting paints. getAvatarPortrait reads the layer list from ClothesDataSource and stacks every
 * layer onto one canvas sized by the head asset, tinting skin layers through setAvatarSkinPaint.
 * It then crops the upper-left part with cutAvatarBitmap and makes it round with
 * ImageUtils.circleBitmap. The band methods tint one band drawable the same way, and both colour
 * lookups recognise the same five lowercase names: red, blue, white, green and purple.
 */
package com.jalvotec.client.avatar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;

import com.jalvotec.client.R;
import com.jalvotec.client.db.ClothesDataSource;
import com.jalvotec.client.images.ImageUtils;
import com.jalvotec.head.user.userendpoint.model.Avatar;

import java.util.List;

public class AvatarUtils {
	private final static String TAG = "AvatarUtils";
	/**
	 * Colour codes for the int overload of getColouredBandBitmap, which maps each code to one of
	 * the colour names.
	 */
	public static final int RED_COLOR = 1;
	public static final int BLUE_COLOR = 2;
	public static final int GREEN_COLOR = 3;
	public static final int PURPLE_COLOR = 4;
	public static final int WHITE_COLOR = 5;

	public static Bitmap getAvatarPortrait(Context context, Avatar avatar,
			int width, int height) {
		// The data source stays open from here through the drawing loop, and is closed before the
		// crop.
		ClothesDataSource ds = new ClothesDataSource(context);
		ds.open();
		Paint clothesPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		Paint bodyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		bodyPaint = AvatarUtils.setAvatarSkinPaint(context, avatar.getSkin(), bodyPaint);

		// The head asset is decoded only for its size, which fixes the canvas and the target rect
		// that every layer is stretched into.
		Bitmap aux = ImageUtils.decodeSampledBitmapFromAssets(context,
				"cabeza.png", width, height);
		Rect mDefaultRect = new Rect(0, 0, aux.getWidth(),
				aux.getHeight());
		
		Bitmap auxIcon = Bitmap.createBitmap(aux.getWidth(),
				aux.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas auxCanvas = new Canvas(auxIcon);
		Bitmap clothesMap;
		List<ClothesDataSource.Layer> layerList = ds.getAvatarLayerList();

		// Layers are drawn in the order the data source returns them, so later layers cover
		// earlier ones.
		for (ClothesDataSource.Layer layer : layerList) {
			clothesMap = ImageUtils.decodeSampledBitmapFromAssets(context,
					layer.getFilename(), width, height);
			// Skin layers use the paint tinted with the avatar's skin colour, while clothes keep
			// their own colours.
			if (layer.isSkin()) {
				auxCanvas.drawBitmap(clothesMap, null,
						mDefaultRect, bodyPaint);
			} else {
				auxCanvas.drawBitmap(clothesMap, null,
						mDefaultRect, clothesPaint);
			}
		}
		ds.close();
		return ImageUtils.circleBitmap(cutAvatarBitmap(auxIcon, width, height));
	}
	
	public static Bitmap getColouredBandBitmap(Context context, int band_color){
		Bitmap aux;
		// Any other code logs an error and falls back to white, so a bitmap is always returned.
		switch (band_color){ 
			case RED_COLOR: 
			     aux = getColouredBandBitmap(context, "red");
			     break; 
			case BLUE_COLOR: 
			    aux = getColouredBandBitmap(context, "blue");
			     break; 
			case GREEN_COLOR:
				aux = getColouredBandBitmap(context, "green");
			     break; 
			case PURPLE_COLOR:
				aux = getColouredBandBitmap(context, "purple");
			     break;
			case WHITE_COLOR:
				aux = getColouredBandBitmap(context, "white");
			     break;
			default: 
				Log.e(TAG, "Should not be here. Band without a known color");
				aux = getColouredBandBitmap(context, "white");
			     break; 
			}
		return aux;
	}
	
	public static Bitmap getColouredBandBitmap(Context context, String band_color){
		// The white band resource is copied as a mutable ARGB_8888 bitmap so a canvas can draw on
		// it; the tinted paint then draws the bitmap over itself, and an unknown name leaves the
		// paint untinted.
		Bitmap aux = BitmapFactory.decodeResource(context.getResources(), R.drawable.band_white).copy(Bitmap.Config.ARGB_8888, true);
		Paint bodyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);	
		Canvas auxCanvas = new Canvas(aux);
		bodyPaint = AvatarUtils.setAvatarSkinPaint(context, band_color, bodyPaint);
		auxCanvas.drawBitmap(aux, 0, 0, bodyPaint);	
		return aux;
	}
	
	
	public static int getAvColor(Context context, String myColor){
		// Returns 0, a fully transparent colour value, for null or any name outside the five known
		// ones; matching is case-sensitive.
		int color = 0;
		if (myColor!=null){
			if (myColor.equals("red")){
				color = context.getResources().getColor(R.color.av_red);
			} else if (myColor.equals("blue")){
				color = context.getResources().getColor(R.color.av_blue);
			} else if (myColor.equals("white")){
				color = context.getResources().getColor(R.color.av_white);
			} else if (myColor.equals("green")){
				color = context.getResources().getColor(R.color.av_green);
			} else if (myColor.equals("purple")){
				color = context.getResources().getColor(R.color.av_purple);
			} 
		}
		return color;
	}
	
	public static Paint setAvatarSkinPaint(Context context, String myColor, Paint bodyPaint){
		// Each known name sets both the paint colour and a LightingColorFilter that multiplies
		// each RGB channel of drawn bitmaps by the matching channel of that colour. The paint is
		// changed in place and also returned, and null or unknown names return it unchanged.
		if (myColor!=null){
			if (myColor.equals("red")){
				bodyPaint.setColor(context.getResources().getColor(R.color.av_red));
				bodyPaint.setColorFilter(new LightingColorFilter(context.getResources().getColor(R.color.av_red), 1));
			} else if (myColor.equals("blue")){
				bodyPaint.setColor(context.getResources().getColor(R.color.av_blue));
				bodyPaint.setColorFilter(new LightingColorFilter(context.getResources().getColor(R.color.av_blue), 1));
			} else if (myColor.equals("white")){
				bodyPaint.setColor(context.getResources().getColor(R.color.av_white));
				bodyPaint.setColorFilter(new LightingColorFilter(context.getResources().getColor(R.color.av_white), 1));
			} else if (myColor.equals("green")){
				bodyPaint.setColor(context.getResources().getColor(R.color.av_green));
				bodyPaint.setColorFilter(new LightingColorFilter(context.getResources().getColor(R.color.av_green), 1));
			} else if (myColor.equals("purple")){
				bodyPaint.setColor(context.getResources().getColor(R.color.av_purple));
				bodyPaint.setColorFilter(new LightingColorFilter(context.getResources().getColor(R.color.av_purple), 1));
			} 
		}
		return bodyPaint;
	}
	
	private static Bitmap cutAvatarBitmap(Bitmap original, int width, int height){
		int originalWidth = original.getWidth();
		int originalHeight = original.getHeight();
		// Crops the source to x from 0 to 70% of its width and y from 20 to 70% of its height,
		// then scales that region to width by height; for a 600x680 original the source rect is
		// (0, 20, 420, 476).
		double percent = 0.7;
		int left = 0;												
		int top = 20;
		int right = (int)(originalWidth*percent);
		int bottom = (int)(originalHeight*percent);
		Rect mRect = new Rect(left, top, right, bottom);
		Rect mDest = new Rect(0, 0, width, height);
		Bitmap auxIcon = Bitmap.createBitmap(width,
				height, Bitmap.Config.ARGB_8888);
		Canvas auxCanvas = new Canvas(auxIcon);
		Paint clothesPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		auxCanvas.drawBitmap(original, mRect, mDest, clothesPaint);
		return auxIcon;
	}

}
