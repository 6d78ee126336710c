/*
 * Lists certificates, binding each row to its cert and to one edit-mode flag that all rows share,
 * with a rounded avatar loaded through Glide. The delete button opens a non-cancelable
 * confirmation dialog. Confirming removes the cert from the list given to the constructor, rebinds
 * every row and reports the removed position to the listener. The hide button flips the cert's own
 * hide-avatar flag.
 */
package com.pribevo.other.exam.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.other.exam.model.PthCert;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ItemCertPthBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import app.common.ui.listener.ItemClickListener;
import base.common.ui.dialog.CommonDialog;
import app.common.toast.ToastUtil;
import app.common.util.DimenUtil;

import java.util.List;

public class PthCertAdapter extends RecyclerView.Adapter
{
    private Context context;
    private List<PthCert> certs;
    /**
     * A single ObservableBoolean is shared by every row, so setEditMode updates all bound rows
     * through data binding without a notify call.
     */
    private ObservableBoolean editMode=new ObservableBoolean();
    private ItemClickListener onItemClickListener;

    public PthCertAdapter(Context context,List<PthCert> certs)
    {
        this.context=context;
        this.certs=certs;
    }

    /**
     * The dialog is dismissed first; the cert is removed by identity rather than index, then the
     * listener gets the position captured at bind time.
     */
    private void removeCert(final PthCert cert,final int position,DialogInterface dialogInterface)
    {
        dialogInterface.dismiss();
        Log.e("removeCert","--p->"+certs.indexOf(cert));
        // The adapter holds the constructor's list itself, so the caller's list shrinks too.
        certs.remove(cert);
        // A full refresh rebinds every row, which also refreshes the positions captured by the
        // click lambdas.
        notifyDataSetChanged();
        if(onItemClickListener!=null) onItemClickListener.onClick(position);
        ToastUtil.show(context,"移除成功");
    }

    private void showRemoveDialog(final PthCert cert,final int p,View v)
    {
        // Not cancelable, so only the two buttons close it; the first button just dismisses it.
        new CommonDialog(context)
                .cancelable(false)
                .image(R.drawable.dialog_img_testerror)
                .text("确定要移除证书吗？","移除之后证书将不再显示")
                .button(R.drawable.oval_dialog_bt_left,"取消",R.color.text_dialog_cancel,(d)->d.dismiss())
                .button(R.drawable.oval_dialog_bt_right,"确定",com.pelviro.hcads.R.color.white,(dialogInterface)->removeCert(cert,p,dialogInterface))
                .show();
    }

    public void setOnItemClickListener(ItemClickListener onItemClickListener)
    {
        this.onItemClickListener=onItemClickListener;
    }

    public void setEditMode(boolean mode)
    {
        editMode.set(mode);
    }

    @Override
    public int getItemCount()
    {
        return certs.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        PthCert cert=certs.get(position);
        CertViewHolder vh=(CertViewHolder)holder;
        // The delete and hide listeners set below capture this cert and this position until the
        // row is rebound.
        vh.binding.setCert(cert);
        vh.binding.setSelectState(editMode);

        // A 13dp corner radius is converted to pixels for the current screen on each bind.
        RequestOptions options=RequestOptions.bitmapTransform(new RoundedCorners(DimenUtil.dp2px(context,13f)));
        Glide.with(context).load(cert.getAvatar()).apply(options).into(vh.binding.avatarView);

        //移除证书
        vh.binding.btnDelete.setOnClickListener((v)->showRemoveDialog(cert,position,v));
        //隐藏头像
        vh.binding.btnHide.setOnClickListener((v)->cert.setHideAvatar(!cert.isHideAvatar()));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        ItemCertPthBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_cert_pth,parent,false);
        return new CertViewHolder(binding);
    }

    public class CertViewHolder extends RecyclerView.ViewHolder
    {
        public ItemCertPthBinding binding;

        public CertViewHolder(@NonNull ItemCertPthBinding binding)
        {
            super(binding.getRoot());
            // The binding is stored so bind can set the cert and edit flag directly.
            this.binding=binding;
        }
    }
}
