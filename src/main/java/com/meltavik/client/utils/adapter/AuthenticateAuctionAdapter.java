/*
 * Binds authentication order records to rows and switches which blocks of the row are visible by
 * the order status string. When there is no order status, it picks the badge image from the
 * artwork status and the mall flag instead. Cover image, name, classification and order number are
 * set for every record before any branching. Taps on the reduce-price button, the cancel button
 * and the whole row are not handled here; they are registered as child clicks, so the adapter's
 * item child click listener receives them with the row position.
 */
package com.meltavik.client.utils.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.AuthenticateAuctionEntity;

import java.util.List;

public class AuthenticateAuctionAdapter extends BaseQuickAdapter<AuthenticateAuctionEntity.DataBean.RecordsBean,BaseViewHolder> {
    public AuthenticateAuctionAdapter(List<AuthenticateAuctionEntity.DataBean.RecordsBean> data) {
        super(R.layout.item_authenticate_auction, data);
    }
    @Override
    protected void convert(BaseViewHolder holder, AuthenticateAuctionEntity.DataBean.RecordsBean item) {
        ImageView imageView=holder.getView(R.id.goodsImageView);
        ImageView degrees=holder.getView(R.id.degrees);
        View line=holder.getView(R.id.line);
        TextView appraiserResult=holder.getView(R.id.appraiserResult);
        RelativeLayout degreesRelativeLayout=holder.getView(R.id.degreesRelativeLayout);
        LinearLayout onAuctionLinearLayout=holder.getView(R.id.onAuctionLinearLayout);
        LinearLayout finishAuctionLinearLayout=holder.getView(R.id.finishAuctionLinearLayout);
        // While the cover loads, or if the load fails, the image view shows the gray background
        // colour instead of a stale picture from a recycled row.
        Glide.with(imageView.getContext()).load(item.getCoverImage()).apply(new RequestOptions().placeholder(R.color.gray_background).error(R.color.gray_background)).into(imageView);
        holder.setText(R.id.goodsName,""+item.getArtworkName());//getArtworkName作品名称
        holder.setText(R.id.type,""+item.getClassifyName());
        holder.setText(R.id.orderId,"订单编号："+item.getOrderNo());

        // A non-empty order status selects the order layout. A null or empty status selects the
        // else branch, which shows the description and the badge block but hides both button bars.
        if (item.getOrderStatus()!=null&&!item.getOrderStatus().isEmpty()){//冲拍或拍卖状态
            line.setVisibility(View.VISIBLE);//底部P图
            holder.setText(R.id.state,item.getDescription());
            // Status "0" is the only case that shows the consignment price, the badge block, the
            // appraisal text and the action bar holding the reduce and cancel buttons.
            if (item.getOrderStatus().equals("0")){//初始状态
                degrees.setBackgroundResource(R.mipmap.bg_degree);//冲拍和拍卖中

                holder.setText(R.id.price,""+ item.getConsignmentPrice());
                degreesRelativeLayout.setVisibility(View.VISIBLE);
                onAuctionLinearLayout.setVisibility(View.VISIBLE);//查看冲拍或者拍卖状态下底部的减价和取消按钮
                appraiserResult.setVisibility(View.VISIBLE);
                appraiserResult.setText(""+item.getDescription());
                finishAuctionLinearLayout.setVisibility(View.GONE);
            }else   if (item.getOrderStatus().equals("2")||item.getOrderStatus().equals("3")){//已结束状态（正常结束，客户撤拍）
                holder.setText(R.id.finishPrice,""+item.getTransactionPrice());
                degreesRelativeLayout.setVisibility(View.INVISIBLE);////不可取消状态下隐藏置顶下面的认证结果
                appraiserResult.setVisibility(View.GONE);//不可取消状态下隐藏置顶下面的认证结果
                onAuctionLinearLayout.setVisibility(View.GONE);//查看冲拍或者拍卖状态下底部的减价和取消按钮
                finishAuctionLinearLayout.setVisibility(View.VISIBLE);

            }else   if (item.getOrderStatus().equals("4")){//待上链状态
                holder.setText(R.id.finishPrice,""+item.getTransactionPrice());
                degreesRelativeLayout.setVisibility(View.INVISIBLE);////不可取消状态下隐藏置顶下面的认证结果
                appraiserResult.setVisibility(View.GONE);//不可取消状态下隐藏置顶下面的认证结果
                onAuctionLinearLayout.setVisibility(View.GONE);//查看冲拍或者拍卖状态下底部的减价和取消按钮
                finishAuctionLinearLayout.setVisibility(View.VISIBLE);
            }else if(item.getOrderStatus().equals("5")) {//已上链状态
                holder.setText(R.id.finishPrice,""+item.getTransactionPrice());
                degreesRelativeLayout.setVisibility(View.INVISIBLE);////不可取消状态下隐藏置顶下面的认证结果
                appraiserResult.setVisibility(View.GONE);//不可取消状态下隐藏置顶下面的认证结果
                onAuctionLinearLayout.setVisibility(View.GONE);//查看冲拍或者拍卖状态下底部的减价和取消按钮
                finishAuctionLinearLayout.setVisibility(View.VISIBLE);
            }
        }else {
            line.setVisibility(View.GONE);//底部P图
            appraiserResult.setVisibility(View.VISIBLE);
            appraiserResult.setText(""+item.getDescription());
            onAuctionLinearLayout.setVisibility(View.GONE);//查看冲拍或者拍卖状态下底部的减价和取消按钮
            finishAuctionLinearLayout.setVisibility(View.GONE);
            degreesRelativeLayout.setVisibility(View.VISIBLE);

            // Artwork status "0" gets bg_degree. For "1" and "2" the badge depends only on isMall:
            // "1" gives bg_degree and any other value gives bg_degrees_fail.
            if (item.getArtworkStatus().equals("0")){
                degrees.setBackgroundResource(R.mipmap.bg_degree);
            }else if (item.getArtworkStatus().equals("1")){
                if (item.getIsMall().equals("1")){
                    degrees.setBackgroundResource(R.mipmap.bg_degree);

                }else {
                    degrees.setBackgroundResource(R.mipmap.bg_degrees_fail);

                }
            }else if(item.getArtworkStatus().equals("2")){
                if (item.getIsMall().equals("1")){
                    degrees.setBackgroundResource(R.mipmap.bg_degree);

                }else {
                    degrees.setBackgroundResource(R.mipmap.bg_degrees_fail);

                }
            }
        }

        // These child clicks are registered on every bind, whatever the status. In any status
        // other than "0" the reduce and cancel buttons sit inside a hidden bar.
        holder.addOnClickListener(R.id.reducedPrice);
        holder.addOnClickListener(R.id.cancel);
        holder.addOnClickListener(R.id.linearLayout);
    }


}
