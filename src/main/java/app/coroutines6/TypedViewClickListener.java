/*
 * Click listener for a recycler view holder that hands the holder's bound item, or a value read
 * from it, to a one-argument callback. The data is read from the holder when the click happens,
 * not when the listener is built, so a holder rebound to a new item reports the new item. The int
 * variant picks the branch. Most branches, including the default for unknown values, pass the data
 * object unchanged.
 */
package app.coroutines6;

import android.view.View;

import com.daldazo.lib.ui.recyclerviewadapter.TypedViewHolder;
import com.daldazo.ui.map.share.MapShareDialogItem;
import com.daldazo.ui.map.share.MapShareOption;
import com.daldazo.ui.cyretro.change.models.CyreTroListItem;

import kotlin.jvm.functions.Function1;

public final class TypedViewClickListener implements View.OnClickListener {
    public final int variant;
    public final Function1 callback;
    public final TypedViewHolder holder;

    /**
     * Each instance is tied to one holder and one callback, and it keeps no copy of the data
     * between clicks.
     */
    public TypedViewClickListener(int variant, TypedViewHolder holder, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TypedViewHolder holder = this.holder;
        Function1 callback = this.callback;
        // Most variants pass the bound item itself; a few pass a value taken from it.
        switch (this.variant) {
            case 0: {
                // In the pass-through branches, getData's result goes to the callback with no null
                // check or type check.
                Object data = holder.getData();
                callback.invoke(data);
                // Each branch calls the callback once and then breaks, so one click never causes
                // more than one invocation.
                break;
            }
            case 1: {
                Object data = holder.getData();
                callback.invoke(data);
                break;
            }
            case 2: {
                Object data = holder.getData();
                callback.invoke(data);
                break;
            }
            case 3: {
                Object data = holder.getData();
                callback.invoke(data);
                break;
            }
            case 4: {
                Object data = holder.getData();
                callback.invoke(data);
                break;
            }
            case 5: {
                Object data = holder.getData();
                callback.invoke(data);
                break;
            }
            case 6: {
                Object data = holder.getData();
                callback.invoke(data);
                break;
            }
            case 7: {
                Object data = holder.getData();
                callback.invoke(data);
                break;
            }
            case 8: {
                Object data = holder.getData();
                callback.invoke(data);
                break;
            }
            // Variant 9 casts the data to MapShareDialogItem and passes only its MapShareOption;
            // data of any other type makes the cast throw ClassCastException inside onClick.
            case 9:
                MapShareOption mapShareOption = ((MapShareDialogItem) holder.getData()).getMapShareOption();
                callback.invoke(mapShareOption);
                break;
            case 10: {
                Object data = holder.getData();
                callback.invoke(data);
                break;
            }
            case 11: {
                Object data = holder.getData();
                callback.invoke(data);
                break;
            }
            case 12: {
                Object data = holder.getData();
                callback.invoke(data);
                break;
            }
            case 13: {
                Object data = holder.getData();
                callback.invoke(data);
                break;
            }
            // Variant 14 requires a CyreTroListItem.CyreTroItem and passes only its
            // id string, so the callback here must accept a String rather than the item.
            case 14:
                // As in variant 9, bound data of another type throws ClassCastException at this
                // cast, before the callback runs.
                String cyreTroId = ((CyreTroListItem.CyreTroItem) holder.getData()).getCyreTroId();
                callback.invoke(cyreTroId);
                break;
            case 15: {
                Object data = holder.getData();
                callback.invoke(data);
                break;
            }
            case 16: {
                Object data = holder.getData();
                callback.invoke(data);
                break;
            }
            case 17: {
                Object data = holder.getData();
                callback.invoke(data);
                break;
            }
            // Unknown variant values, including negative ones, land here and behave like the plain
            // pass-through cases.
            default: {
                Object data = holder.getData();
                callback.invoke(data);
                break;
            }
        }
    }
}
