/*
 * Screen for putting an item up for platform consignment: it reads the item's details from intent
 * extras set by startActivityInstance, shows the name, category, suggested price and a fee display
 * chosen by type, and keeps a two-column photo grid. Grid entries in imageList carry a type tag:
 * "2" for images taken from detailsImage, "0" for photos uploaded here, "1" for the trailing
 * add-photo tile. Tapping the add tile opens DialogPhoto; the chosen image comes back through
 * uploadPicture, registered with InterfaceUtils.setListener, which uploads it and appends a "0"
 * entry. On confirm, platformAuction posts the order number, the entered price and the uploaded
 * photo URLs.
 */
package com.meltavik.client.mvp.view.activity.authenticate;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.MessageForListString;
import com.meltavik.client.network.bean.PlatformAuctionEntity;
import com.meltavik.client.network.bean.PlatformAuctionImageEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.adapter.CustomProgressDialog;
import com.meltavik.client.utils.adapter.PlatformAuctionImageAdapter;
import com.meltavik.client.utils.dialog.DialogPhoto;
import com.meltavik.client.utils.interfaces.InterfaceUtils;
import com.meltavik.client.utils.interfaces.UploadPicturesInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlatformAuctionActivity extends BaseActivity implements UploadPicturesInterface {
    Unbinder unbinder;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Filled from intent extras in initView; each is null when its extra was not supplied.
     */
    String artworkName,detailsImage,classifyName,type,suggestPrice,serviceCharge,percent,orderNo;
    public Intent intent;
    public Bundle bundle;
    @BindView(R.id.imageRecyclerView)
    RecyclerView imageRecyclerView;
    PlatformAuctionImageAdapter platformAuctionImageAdapter;
    /**
     * Shared by the adapter, the item click handler, uploadPicture and platformAuction; every
     * change is followed by notifyDataSetChanged so the grid redraws.
     */
    List<PlatformAuctionImageEntity> imageList=new ArrayList<>();
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.typeTextView)
    TextView typeTextView;
    @BindView(R.id.price)
    EditText price;
    @BindView(R.id.cost)
    TextView cost;
    @BindView(R.id.percentTextView)
    TextView percentTextView;
    @BindView(R.id.agreement)
    TextView agreement;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    /**
     * Progress dialog shown while a photo uploads and dismissed in the upload callbacks.
     */
    private CustomProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_platform_auction);
        unbinder= ButterKnife.bind(this);
        // initView must run before initAdapter, because initAdapter splits detailsImage, which
        // initView reads from the intent.
        initView();
        initAdapter();
    }

    private void initAdapter(){
        // Two columns with vertical scrolling disabled, together with nested scrolling off below,
        // so the grid does not scroll on its own.
        imageRecyclerView.setLayoutManager(new GridLayoutManager(this, 2){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        imageRecyclerView.setNestedScrollingEnabled(false);
        imageRecyclerView.setHasFixedSize(true);
        imageRecyclerView.setFocusable(true);
        platformAuctionImageAdapter  = new PlatformAuctionImageAdapter(imageList);
        // Details images arrive as one ";"-separated string; for example "a.jpg;b.jpg" yields two
        // read-only entries of type "2" with occupied 0.
        split = detailsImage.split(";");
        for (int i=0;i<split.length;i++){
            imageList.add(new PlatformAuctionImageEntity(""+split[i],"2",0));
        }
        // Child clicks are dispatched by the id of the clicked child view inside the grid item.
        platformAuctionImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.imageView:
                    // Tiles of type "2" never open the photo dialog; only uploaded photos and the
                    // add tile react.
                    if (!imageList.get(position).getType().equals("2")){
                        if (split.length-imageList.size()<=3){
                            // Counts entries whose occupied value is the upload icon, which marks
                            // the add tile; the dialog opens only while such a tile is present.
                            int occupiedSize = 0;
                            for (int i=0;i<imageList.size();i++){
                                if (imageList.get(i).getOccupied()==R.mipmap.image_upload){
                                    occupiedSize=occupiedSize+1;
                                }
                            }
                            if (occupiedSize>0){
                                new DialogPhoto(PlatformAuctionActivity.this)
                                        .setSureListener(which -> {
                                            // Choice 1 calls cameraPhoto and choice 2 calls
                                            // systemPhoto; any other value does nothing.
                                            switch (which) {
                                                case 1:
                                                    cameraPhoto();
                                                    break;
                                                case 2:
                                                    systemPhoto();
                                                    break;
                                            }
                                        })
                                        .show();
                            }
                        }
                    }
                    break;
                case R.id.close:
                    // Removes the tapped entry whatever its type, including details images and the
                    // add tile, puts the add tile back when none is left and fewer than three
                    // photos are uploaded, then redraws the whole grid.
                    imageList.remove(position);
                    int uploaded = 0;
                    boolean hasAddTile = false;
                    for (PlatformAuctionImageEntity item : imageList){
                        if (item.getOccupied()==R.mipmap.image_upload){
                            hasAddTile = true;
                        }else if ("0".equals(item.getType())){
                            uploaded = uploaded + 1;
                        }
                    }
                    if (!hasAddTile && uploaded < 3){
                        imageList.add(new PlatformAuctionImageEntity("","1",R.mipmap.image_upload));
                    }
                    platformAuctionImageAdapter.notifyDataSetChanged();
                    break;
            }
        });
        // Appended after the details images so the add tile is last; this happens before
        // setAdapter, so the first layout already includes it.
        imageList.add(new PlatformAuctionImageEntity("","1",R.mipmap.image_upload));
        imageRecyclerView.setAdapter(platformAuctionImageAdapter);
    }

    private void initView() {
        tvTitle.setText("平台寄卖");
        // ADJUST_PAN pans the window instead of resizing it when the keyboard opens, keeping the
        // price field visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        int stateBar = MyApplication.getStateBar(this);
        InterfaceUtils.setListener(this);
        // Top padding equal to the value from MyApplication.getStateBar pushes the content below
        // the status bar.
        linearLayout.setPadding(0, stateBar, 0, 0);
        artworkName = getIntent().getStringExtra("artworkName");
        detailsImage = getIntent().getStringExtra("detailsImage");
        classifyName = getIntent().getStringExtra("classifyName");
        type = getIntent().getStringExtra("type");
        suggestPrice = getIntent().getStringExtra("suggestPrice");
        serviceCharge = getIntent().getStringExtra("serviceCharge");
        percent = getIntent().getStringExtra("percent");
        orderNo = getIntent().getStringExtra("orderNo");
        Log.e("XSD", "detailsImage: "+detailsImage );
        // setFlags replaces the paint's flags rather than adding to them.
        agreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        name.setText(artworkName);
        typeTextView.setText(classifyName);
        price.setHint(suggestPrice);
        pd= CustomProgressDialog.createDialog(this);
        // Because setFlags replaces all flags, anti-aliasing has to be included here together with
        // strike-through.
        percentTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中间加横线
        percentTextView.getPaint().setAntiAlias(true);//去掉锯齿
        // type picks the fee display: "1" shows only the struck-through percent, "2" only the
        // service charge, "3" both, with the percent prefixed. Any other value leaves the layout's
        // default visibility.
        if (type.equals("1")){
            cost.setVisibility(View.GONE);
            percentTextView.setVisibility(View.VISIBLE);
            percentTextView.setText(percent);
        }else if (type.equals("2")){
            cost.setVisibility(View.VISIBLE);
            percentTextView.setVisibility(View.GONE);
            cost.setText(serviceCharge);
        }else if (type.equals("3")){
            cost.setVisibility(View.VISIBLE);
            percentTextView.setVisibility(View.VISIBLE);
            cost.setText(serviceCharge);
            percentTextView.setText("售价*"+percent);
        }
        // Swaps the checkbox background image to match its checked state; isChecked on the view
        // equals the isChecked argument here.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox.isChecked()){
                    checkBox.setBackgroundResource(R.mipmap.box_select_true);
                }else {
                    checkBox.setBackgroundResource(R.mipmap.box_select_false);
                }
            }
        });
    }

    /**
     * Kept as a field so the click handler and uploadPicture can compare the list size with the
     * number of details images.
     */
    String[] split;
    @Override
    public void uploadPicture(String images, Bitmap bmp) {
        pd.show();
        ApiUtil.getApiService().uploadMobileFileList(MyApplication.getToken(),ApiUtil.upload(images)).enqueue(new Callback<MessageForListString>() {
            @Override
            public void onResponse(Call<MessageForListString> call, Response<MessageForListString> response) {
                try {
                MessageForListString entity = response.body();
                // The upload reply reports success as the string "0"; only the first returned URL
                // is used.
                if (entity.getCode().equals("0")) {
                    if (entity.getData().size() > 0) {
                        Log.e("XSD", "type:"+type );
                        Log.e("XSD", "entity.getData().get(0): "+entity.getData().get(0) );
                        // Takes out the add tile so the new photo is placed before it.
                        for (int i=0;i<imageList.size();i++){
                            if (imageList.get(i).getOccupied()==R.mipmap.image_upload){
                                imageList.remove(i);
                            }
                        }
                        imageList.add(new PlatformAuctionImageEntity(entity.getData().get(0),"0",0));
                        // Re-adds the add tile unless the list has reached three entries beyond
                        // the details images. With two details images: [2,2,1] → [2,2,0,1] →
                        // [2,2,0,0,1] → after the third upload [2,2,0,0,0], size 5, so no add tile
                        // and no further uploads.
                        if (imageList.size()!=split.length+3){
                            // The add tile carries the uploaded URL as its photo, but its type "1"
                            // keeps it out of the submitted image list.
                            imageList.add(new PlatformAuctionImageEntity(entity.getData().get(0),"1",R.mipmap.image_upload));
                        }
                        platformAuctionImageAdapter.notifyDataSetChanged();
                        //上传成功后关闭对话框
                        if(pd != null&&pd.isShowing()){
                            pd.dismiss();
                        }
                    }
                }else {
                    showToast(entity.getMsg());
                    if(pd != null&&pd.isShowing()){
                        pd.dismiss();
                    }
                }
                }catch (Exception e){
                    e.printStackTrace();
                    if(pd != null&&pd.isShowing()){
                        pd.dismiss();
                    }
                    showToast("图片上传失败");
                }
            }

            @Override
            public void onFailure(Call<MessageForListString> call, Throwable t) {
                if(pd != null&&pd.isShowing()){
                    pd.dismiss();
                }
            }
        });

    }

    /**
     * Entry point for this screen: every value travels as a String extra, detailsImage as a
     * ";"-separated list and type as "1", "2" or "3".
     */
    public static void startActivityInstance(Activity activity, String artworkName, String detailsImage,
                                             String classifyName, String type, String suggestPrice,
                                             String serviceCharge, String percent, String orderNo){
        activity.startActivity(new Intent(activity,PlatformAuctionActivity.class)
                .putExtra("artworkName",artworkName)
                .putExtra("detailsImage",detailsImage)
                .putExtra("classifyName",classifyName)
                .putExtra("type",type)
                .putExtra("suggestPrice",suggestPrice)
                .putExtra("serviceCharge",serviceCharge)
                .putExtra("percent",percent)
                .putExtra("orderNo",orderNo));
        Log.e("XSD", "startActivityInstance: 已经跳转" );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @OnClick({R.id.back, R.id.affirm, R.id.agreement})
    public void onViewClicked(View view) {
        // Returns early when DoubleClick reports a fast repeat, on top of the binding's own
        // debouncing.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.affirm:
                // Submission needs a non-empty price and a checked agreement box; otherwise a
                // toast explains what is missing. The price text is sent as typed, without numeric
                // checks.
                if (price.getText().toString()!=null&&!price.getText().toString().isEmpty()){
                    if (checkBox.isChecked()){
                        platformAuction();
                    }else {
                        showToast("请同意样例艺品寄卖协议");
                    }
                }else {
                    showToast("请填写售价");
                }
                break;
            case R.id.agreement:
                // Opens the agreement screen with its title and the key passed to
                // AgreementActivity.
                AgreementActivity.startActivityInstance(this,"《样例艺品寄卖协议》","sendMallKey");
                break;
                default:
                    break;
        }
    }

    /**
     * Joins the URLs of type "0" entries with ";"; for uploads u1 and u2 this gives "u1;u2".
     * Details images and the add tile are left out, so with no uploads the string stays empty.
     */
    private void platformAuction(){
        String imageStr="";
        for (int i=0;i<imageList.size();i++){
            // Until the first photo is taken the string is empty, which avoids a leading
            // separator.
            if (imageStr.equals("")){
                if (imageList.get(i).getType().equals("0")){
                    imageStr=imageList.get(i).getPhoto();
                }
            }else {
                if (imageList.get(i).getType().equals("0")){
                    imageStr = imageStr + ";" + imageList.get(i).getPhoto();
                }
            }
        }

        Log.e("XSD", "platformAuction: imageStr"+imageStr );
        ApiUtil.getApiService()
                .artworkConsignment(MyApplication.getToken(),orderNo,price.getText().toString(),imageStr)
                .enqueue(new Callback<PlatformAuctionEntity>() {
                    @Override
                    public void onResponse(Call<PlatformAuctionEntity> call, Response<PlatformAuctionEntity> response) {
                        PlatformAuctionEntity entity=response.body();
                        try {
                            // This reply uses a numeric code, unlike the string code of the upload
                            // reply; 0 means success.
                            if (entity.getCode()==0){
                                // Closes this screen and opens the success screen with the
                                // returned artwork name and details image, passing "2" as the last
                                // argument.
                                finish();
                                AuthenticateSubmitSuccessfullyActivity.startActivityInstance(PlatformAuctionActivity.this,
                                        entity.getData().getArtworkName(),entity.getData().getDetailsImage(),"2");
                            }else {
                            showToast(entity.getMsg());
                            }
                        }catch (Exception e){
                            showToast("提交失败");
                        }

                    }

                    @Override
                    public void onFailure(Call<PlatformAuctionEntity> call, Throwable t) {
                        Log.e("XSD", "111111111111111111" );
                        showToast("网络异常，提交失败");
                    }
                });
    }
}
