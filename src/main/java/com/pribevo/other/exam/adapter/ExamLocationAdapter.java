/*
 * Binds each exam location to a row showing its 1-based index, its contacts as tappable links and
 * a nested list of paragraphs. The phone field is split on commas. Each entry becomes a colored
 * clickable span: entries containing "@" open a mail composer, and the rest open the dialer. The
 * extra field is split on "##" into paragraphs, and a fresh LocationParaAdapter renders them
 * inside the row.
 */
package com.pribevo.other.exam.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.other.exam.model.ExamLocation;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ItemExamLocationBinding;

import app.common.toast.ToastUtil;

import java.util.Arrays;
import java.util.List;

public class ExamLocationAdapter extends RecyclerView.Adapter
{
    /**
     * An Activity is needed to start intents, read the link color and build the nested adapter.
     */
    private Activity context;
    private List<ExamLocation> examLocations;

    public ExamLocationAdapter(Activity context,List<ExamLocation> examLocations)
    {
        this.context=context;
        this.examLocations=examLocations;
    }

    @Override
    public int getItemCount()
    {
        return examLocations.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        ExamLocation item=examLocations.get(position);
        ExamLocationViewHolder vh=(ExamLocationViewHolder)holder;
        vh.binding.setExamLocation(item);
        // Shifted by one so the first row shows 1.
        vh.binding.setPosition(position+1);
        String phone=item.getPhone();
        if(phone!=null)
        {
            SpannableStringBuilder builder=new SpannableStringBuilder();
            String[] phones=phone.split(",");
            for(String contact : phones)
            {
                SpannableString phoneStr=new SpannableString(contact);
                int color=context.getResources().getColor(R.color.app_color);
                ForegroundColorSpan span=new ForegroundColorSpan(color);

                // Each span captures its own contact from this loop pass, so a tap acts on that
                // entry only.
                ClickableSpan clickableSpan=new ClickableSpan()
                {
                    @Override
                    public void onClick(@NonNull View widget)
                    {
                        String scheme;
                        Intent intent;
                        // Any entry containing "@" is treated as an email address; ACTION_DIAL
                        // only opens the dialer and places no call.
                        if(contact.contains("@"))
                        {
                            scheme="mailto:"+contact;
                            intent=new Intent(Intent.ACTION_SENDTO,Uri.parse(scheme));

                        }
                        else
                        {
                            scheme="tel:"+contact;
                            intent=new Intent(Intent.ACTION_DIAL,Uri.parse(scheme));
                        }
                        // startActivity throws when no app handles the intent; the error is logged
                        // and a toast is shown instead of crashing.
                        try
                        {
                            context.startActivity(intent);
                        }
                        catch(Exception e)
                        {
                            e.printStackTrace();
                            ToastUtil.show(context,"未找到邮箱");
                        }
                    }
                };
                // Both spans cover the whole entry, and EXCLUSIVE_EXCLUSIVE keeps them from
                // growing onto the spaces appended next.
                phoneStr.setSpan(clickableSpan,0,contact.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                phoneStr.setSpan(span,0,contact.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(phoneStr);
                builder.append("    ");
            }
            // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            vh.binding.phone.setMovementMethod(LinkMovementMethod.getInstance());
            vh.binding.phone.setText(builder);
        }
        else
        {
            // Rows are recycled, so the text is cleared to keep a previous row's contacts from
            // showing.
            vh.binding.phone.setText(null);
        }
        String extras=item.getExtra();
        // When extras is null, the nested paragraph list is cleared for this row.
        if(extras==null)
        {
            vh.binding.paragraphs.setAdapter(null);
            return;
        }
        // For example, "a##b" gives ["a","b"]; a string made only of separators gives zero
        // elements, because split drops trailing empties, so no adapter is built.
        String[] paragraphs=extras.split("##");
        if(paragraphs.length>0)
        {
            // A new adapter and layout manager are created on every bind of this row.
            LocationParaAdapter paraAdapter=new LocationParaAdapter(context,Arrays.asList(paragraphs));
            vh.binding.paragraphs.setAdapter(paraAdapter);
            vh.binding.paragraphs.setLayoutManager(new LinearLayoutManager(context));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Not attached to the parent here, because RecyclerView attaches the view itself.
        ItemExamLocationBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_exam_location,parent,false);
        return new ExamLocationViewHolder(binding);
    }

    /**
     * Keeps the generated binding so bind can set variables without view lookups.
     */
    public class ExamLocationViewHolder extends RecyclerView.ViewHolder
    {
        public ItemExamLocationBinding binding;

        public ExamLocationViewHolder(@NonNull ItemExamLocationBinding binding)
        {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
