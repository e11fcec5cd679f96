/*
 * Renders one share card. It shows a background drawable and tints two image views and two text
 * views with a colour string. It also shows the user's code as text and as a QR code of the share
 * link, with the code appended as the parentInvitationCode query parameter. The values come from
 * the arguments Bundle filled by the three-argument constructor. generateBitmap is static and
 * turns a string into a QR bitmap, or null.
 */
package com.meltavik.client.mvp.view.fragment.son;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.utils.ScreenAdaptive;
import com.meltavik.client.utils.view.MyImageViewForRatio1;

import java.util.Hashtable;

public class ShareFragment extends Fragment {

    //颜色，图片，网址
    String color;
    int pic;
    String url = "";
    TextView text;
    MyImageViewForRatio1 codeImageView;
    TextView codeTextView;
    ImageView viewOne;
    ImageView viewTwo;
    ImageView backgroundImageView;
    // The system recreates the fragment with this and the saved arguments.
    public ShareFragment() {
    }

    /**
     * Values are stored in the arguments instead of fields, so onCreateView reads them the same
     * way after the system recreates the fragment through the empty constructor.
     */
    public ShareFragment(String color, int pic, String urls) {
        Bundle bundle = new Bundle();
        bundle.putString("color", color);
        bundle.putInt("pic", pic);
        bundle.putString("url", urls);
        setArguments(bundle);
    }

      @Override
      public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
          color = getArguments().getString("color");
          pic = getArguments().getInt("pic");
          url = getArguments().getString("url");
          View view = inflater.inflate(R.layout.fragment_share, container, false);
          text = view.findViewById(R.id.text);
          viewOne = view.findViewById(R.id.viewOne);
          viewTwo = view.findViewById(R.id.viewTwo);
          backgroundImageView = view.findViewById(R.id.backgroundImageView);
          codeTextView = view.findViewById(R.id.codeTextView);
          codeTextView.setText(MyApplication.getCode());
          backgroundImageView.setBackgroundResource(pic);
          // Color.parseColor throws IllegalArgumentException for a colour string it does not
          // recognise, and that would escape onCreateView.
          viewOne.setBackgroundColor(Color.parseColor(color));
          viewTwo.setBackgroundColor(Color.parseColor(color));
          text.setTextColor(Color.parseColor(color));
          codeTextView.setTextColor(Color.parseColor(color));

          codeImageView = view.findViewById(R.id.codeImageView);
          // The QR bitmap is square, with each side set to what ScreenAdaptive.dp2px returns for
          // 500f. A null result leaves codeImageView without an image.
          Bitmap bitmap = generateBitmap(url + "?parentInvitationCode=" + MyApplication.getCode(),ScreenAdaptive.dp2px(getActivity(),500f),ScreenAdaptive.dp2px(getActivity(),500f));
          codeImageView.setImageBitmap(bitmap);
          return view;
      }
    /*
     * 生成二维码图片
     */
    public static Bitmap generateBitmap(String content, int widthPix, int heightPix) {
        try {
            // Null or empty content returns null without calling the encoder.
            if (content == null || "".equals(content) || content.length() < 1) {
                return null;
            }
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
            // The character set hint makes non-ASCII characters in the link be encoded as UTF-8
            // bytes.
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            BitMatrix bitMatrix = new QRCodeWriter().encode(content,
                    BarcodeFormat.QR_CODE, widthPix, heightPix, hst);
            // Pixels are stored row by row, so the module at (x, y) lands at index y * widthPix +
            // x. With widthPix 500, x 2 and y 1, that is index 502.
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (bitMatrix.get(x, y)) {
                        // Set modules are opaque black. Unset ones have alpha 0, so whatever is
                        // behind the image shows through.
                        pixels[y * widthPix + x] = 0xff000000;
                    } else {
                        pixels[y * widthPix + x] = 0x00ffffff;
                    }

                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix,Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
