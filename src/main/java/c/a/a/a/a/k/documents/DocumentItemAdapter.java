/*
 * Lists documents in a RecyclerView with a single row layout that shows the file name and a
 * formatted size-and-type line. onCreateViewHolder always inflates that one layout, and
 * onBindViewHolder passes each non-null model to DocumentItemHolder.bind. That bind attaches a
 * DocumentItemClickListener, which reports clicks to the DocumentItemListener given at
 * construction along with the row's current position.
 */
package c.a.a.a.a.k.documents;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models.DocumentListItemModel;

import app.ViewIds;
import app.booking.buyerdetails.BuyerConfirmationUtilsKt;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class DocumentItemAdapter
  extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
  public final Context context;
  public final List<DocumentListItemModel> items;
  public final DocumentItemAdapter.DocumentItemListener listener;
  
  public DocumentItemAdapter(Context paramContext, List<DocumentListItemModel> paramList, DocumentItemAdapter.DocumentItemListener paramDocumentItemListener)
  {
    this.context = paramContext;
    this.items = paramList;
    this.listener = paramDocumentItemListener;
    // Logs the list size at verbose level when the adapter is built, and a null list is logged as
    // "null".
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("--------documentItemList size-----");
    List<DocumentListItemModel> localList = this.items;
    localStringBuilder.append(localList != null ? Integer.valueOf(localList.size()) : null);
    Log.v("------------", localStringBuilder.toString());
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
  
  public final DocumentItemAdapter.DocumentItemListener getListener()
  {
    return this.listener;
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int paramInt)
  {
    Object localObject = this.items;
    if (localObject != null)
    {
      localObject = (DocumentListItemModel)((List)localObject).get(paramInt);
      // Null entries are skipped, so bind is never called with null.
      if (localObject != null) {
        ((DocumentItemAdapter.DocumentItemHolder)paramViewHolder).bind((DocumentListItemModel)localObject);
      }
    }
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    // There is only one view type, so the viewType argument is not used.
    View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_view_document_item, paramViewGroup, false);
    return new DocumentItemAdapter.DocumentItemHolder(itemView);
  }
  
  public final class DocumentItemHolder
    extends RecyclerView.ViewHolder
  {
    public DocumentItemHolder(View paramView)
    {
      super(paramView);
    }
    
    // Owning adapter, for click listeners declared outside this class.
    public final DocumentItemAdapter getAdapter()
    {
      return DocumentItemAdapter.this;
    }
    
    /**
     * Each field is set on every bind because holders are reused across documents.
     */
    public final void bind(DocumentListItemModel paramDocumentListItemModel)
    {
      Object localObject = (AppCompatTextView)this.itemView.findViewById(ViewIds.tv_token_file_name);
      ((TextView)localObject).setText((CharSequence)paramDocumentListItemModel.getFileName());
      TextView localTextView = (AppCompatTextView)this.itemView.findViewById(ViewIds.tv_token_file_size);
      localObject = Locale.US;
      String str = DocumentItemAdapter.this.getContext().getString(R.string.document_file_size);
      Object[] arrayOfObject = new Object[2];
      // A null size becomes 0, and the float is truncated to long before formatFileSize, so 512.6
      // becomes 512.
      Object localObject1 = paramDocumentListItemModel.getSize();
      long l;
      if (localObject1 != null) {
        l = (long)((Float)localObject1).floatValue();
      } else {
        l = 0L;
      }
      arrayOfObject[0] = BuyerConfirmationUtilsKt.formatFileSize(l);
      // The type string goes into the format unchanged.
      arrayOfObject[1] = paramDocumentListItemModel.getType();
      localObject1 = String.format((Locale)localObject, str, Arrays.copyOf(arrayOfObject, arrayOfObject.length));
      localTextView.setText((CharSequence)localObject1);
      // Each bind creates a new listener, which ties clicks to the model just bound and replaces
      // the listener left from the holder's previous item.
      this.itemView.setOnClickListener(new DocumentItemClickListener(this, paramDocumentListItemModel));
    }
  }
  
  public interface DocumentItemListener
  {
    void onDocumentItemClick(DocumentListItemModel paramDocumentListItemModel, int paramInt);
  }
}
