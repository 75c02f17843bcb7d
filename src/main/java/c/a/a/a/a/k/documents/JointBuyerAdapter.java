/*
 * Lists added joint buyers in a RecyclerView, one row per buyer, each with a numbered title, the
 * buyer's first and last name and a delete icon. onBindViewHolder passes the model to
 * JointBuyerHolder.bind, which fills the texts and attaches listeners. Those listeners send row
 * clicks and delete clicks to the JointBuyerListener given at construction, with the holder's
 * current position.
 */
package c.a.a.a.a.k.documents;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models.JointBuyerModel;

import app.ViewIds;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class JointBuyerAdapter
  extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
  public final Context context;
  public final List<JointBuyerModel> items;
  public final JointBuyerAdapter.JointBuyerListener listener;
  
  public JointBuyerAdapter(Context paramContext, List<JointBuyerModel> paramList, JointBuyerAdapter.JointBuyerListener paramJointBuyerListener)
  {
    this.context = paramContext;
    this.items = paramList;
    this.listener = paramJointBuyerListener;
  }
  
  public final Context getContext()
  {
    return this.context;
  }
  
  @Override
  public int getItemCount()
  {
    // The list must not be null here, because size() is called on it directly.
    return this.items.size();
  }
  
  public final JointBuyerAdapter.JointBuyerListener getListener()
  {
    return this.listener;
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int paramInt)
  {
    // Only JointBuyerHolder instances are bound, and onCreateViewHolder makes no other kind.
    if ((paramViewHolder instanceof JointBuyerAdapter.JointBuyerHolder)) {
      ((JointBuyerAdapter.JointBuyerHolder)paramViewHolder).bind((JointBuyerModel)this.items.get(paramInt));
    }
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_added_joint_buyer, paramViewGroup, false);
    return new JointBuyerAdapter.JointBuyerHolder(itemView);
  }
  
  public final class JointBuyerHolder
    extends RecyclerView.ViewHolder
  {
    public JointBuyerHolder(View paramView)
    {
      super(paramView);
    }

    // The adapter unnamed.JointBuyerClickHandler gets the listener from
    public final JointBuyerAdapter getAdapter()
    {
      return JointBuyerAdapter.this;
    }
    
    /**
     * Both texts and both listeners are reset on each bind because holders are reused across
     * buyers.
     */
    public final void bind(JointBuyerModel paramJointBuyerModel)
    {
      TextView titleView = (AppCompatTextView)this.itemView.findViewById(ViewIds.tv_buyer_title);
      Locale localLocale = Locale.US;
      String str = JointBuyerAdapter.this.getContext().getString(R.string.add_joint_buyer_list_title);
      Object[] titleArgs = new Object[1];
      // Titles count from 1: the row at adapter position 0 is formatted with 1 and position 2 with
      // 3.
      titleArgs[0] = Integer.valueOf(getAdapterPosition() + 1);
      String title = String.format(localLocale, str, Arrays.copyOf(titleArgs, titleArgs.length));
      titleView.setText((CharSequence)title);
      TextView nameView = (TextView)this.itemView.findViewById(ViewIds.tv_buyer_name);
      str = JointBuyerAdapter.this.getContext().getString(R.string.append_two_string);
      Object[] arrayOfObject = new Object[2];
      arrayOfObject[0] = paramJointBuyerModel.getFirstName();
      arrayOfObject[1] = paramJointBuyerModel.getLastName();
      // Unlike the title, the name is formatted with the default locale, with the first and last
      // name filling the pattern in that order.
      String name = String.format(str, Arrays.copyOf(arrayOfObject, arrayOfObject.length));
      nameView.setText((CharSequence)name);
      // Both listeners capture the bound model but read the position only when clicked.
      this.itemView.setOnClickListener(view -> JointBuyerAdapter.this.getListener().onJointBuyerClick(paramJointBuyerModel, getAdapterPosition()));
      ((ImageView)this.itemView.findViewById(ViewIds.iv_delete)).setOnClickListener(view -> JointBuyerAdapter.this.getListener().onJointBuyerDelete(paramJointBuyerModel, getAdapterPosition()));
    }
  }
  
  public interface JointBuyerListener
  {
    void onJointBuyerClick(JointBuyerModel paramJointBuyerModel, int paramInt);
    
    void onJointBuyerDelete(JointBuyerModel paramJointBuyerModel, int paramInt);
  }
}
