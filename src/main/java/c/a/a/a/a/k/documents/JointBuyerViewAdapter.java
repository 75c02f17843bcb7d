/*
 * Shows joint buyers read-only, each row with a numbered title, the full name and a view button.
 * onBindViewHolder sends each non-null model to JointBuyerViewHolder.bind, which fills the texts
 * and gives the button a JointBuyerViewClickListener. That listener passes the model and the
 * current position to the JointBuyerViewListener from the constructor, if one was given.
 */
package c.a.a.a.a.k.documents;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models.JointBuyerModel;

import app.ViewIds;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class JointBuyerViewAdapter
  extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
  public final Context context;
  public final List<JointBuyerModel> items;
  public final JointBuyerViewAdapter.JointBuyerViewListener listener;
  
  public JointBuyerViewAdapter(Context paramContext, List<JointBuyerModel> paramList, JointBuyerViewAdapter.JointBuyerViewListener paramJointBuyerViewListener)
  {
    this.context = paramContext;
    this.items = paramList;
    this.listener = paramJointBuyerViewListener;
  }
  
  public final Context getContext()
  {
    return this.context;
  }
  
  @Override
  public int getItemCount()
  {
    // A null list counts as empty.
    List localList = this.items;
    if (localList != null) {
      return localList.size();
    }
    return 0;
  }
  
  public final JointBuyerViewAdapter.JointBuyerViewListener getListener()
  {
    return this.listener;
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int paramInt)
  {
    Object localObject = this.items;
    if (localObject != null)
    {
      localObject = (JointBuyerModel)((List)localObject).get(paramInt);
      // Null entries are skipped, so bind never receives null.
      if (localObject != null) {
        ((JointBuyerViewAdapter.JointBuyerViewHolder)paramViewHolder).bind((JointBuyerModel)localObject);
      }
    }
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    // There is only one view type, so viewType is not used.
    View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_view_joint_buyer, paramViewGroup, false);
    return new JointBuyerViewAdapter.JointBuyerViewHolder(itemView);
  }
  
  public final class JointBuyerViewHolder
    extends RecyclerView.ViewHolder
  {
    public JointBuyerViewHolder(View paramView)
    {
      super(paramView);
    }
    
    // Owning adapter, for click listeners declared outside this class.
    public final JointBuyerViewAdapter getAdapter()
    {
      return JointBuyerViewAdapter.this;
    }
    
    /**
     * Only the view button is made clickable; unlike JointBuyerAdapter rows, the row itself gets
     * no listener here.
     */
    public final void bind(JointBuyerModel paramJointBuyerModel)
    {
      TextView titleView = (AppCompatTextView)this.itemView.findViewById(ViewIds.tv_title);
      Locale localLocale = Locale.US;
      String str = JointBuyerViewAdapter.this.getContext().getString(R.string.add_joint_buyer_list_title);
      Object[] titleArgs = new Object[1];
      // Position plus one, so the first row is formatted with 1 and the fourth with 4.
      titleArgs[0] = Integer.valueOf(getAdapterPosition() + 1);
      String title = String.format(localLocale, str, Arrays.copyOf(titleArgs, titleArgs.length));
      titleView.setText((CharSequence)title);
      TextView nameView = (TextView)this.itemView.findViewById(ViewIds.tv_title_name);
      str = JointBuyerViewAdapter.this.getContext().getString(R.string.append_two_string);
      Object[] arrayOfObject = new Object[2];
      arrayOfObject[0] = paramJointBuyerModel.getFirstName();
      arrayOfObject[1] = paramJointBuyerModel.getLastName();
      // The first and last name fill the two-string pattern in that order, using the default
      // locale rather than Locale.US.
      String name = String.format(str, Arrays.copyOf(arrayOfObject, arrayOfObject.length));
      nameView.setText((CharSequence)name);
      ((TextView)this.itemView.findViewById(ViewIds.bt_view_joint_buyer)).setOnClickListener(new JointBuyerViewClickListener(this, paramJointBuyerModel));
    }
  }
  
  public interface JointBuyerViewListener
  {
    void onJointBuyerViewClick(JointBuyerModel paramJointBuyerModel, int paramInt);
  }
}
