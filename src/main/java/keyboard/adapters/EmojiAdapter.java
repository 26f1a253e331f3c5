/*
 * Lays out a mixed list of Entry objects: emoji entries become tappable text cells, and every
 * other entry becomes an invisible image placeholder that keeps its slot. getItemViewType picks
 * type 0 for EmojiEntry and 1 otherwise, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder fills only emoji cells, running the text through EmojiCompat and wiring a click
 * that hands the EmojiData to emojiListener via EmojiClickHandler. The entries list is kept as
 * passed in and is read on every count, type and bind call.
 */
package keyboard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.emoji2.text.EmojiCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.sn;

import java.util.ArrayList;
import java.util.Objects;

import app.keyboard.layout.EmojiData;

public final class EmojiAdapter extends RecyclerView.Adapter {

    public final EmojiClickListener emojiListener;
    public final LayoutInflater inflater;
    /**
     * Raw list that must hold only Entry instances, because onBindViewHolder casts each element to
     * Entry; getItemViewType treats anything that isn't an EmojiEntry as type 1.
     */
    public final ArrayList entries;

// -------------------------------
// Adapter logic
// -------------------------------

    public EmojiAdapter(
            Context context,
            ArrayList entries,
            EmojiClickListener emojiListener
    ) {
        this.emojiListener = emojiListener;
        this.inflater = LayoutInflater.from(context);
        this.entries = entries;
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    @Override
    public int getItemViewType(int position) {
        return
                (entries.get(position) instanceof Entry.EmojiEntry)
                        ? 0
                        : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0: {

                sn binding = sn.a(this.inflater.inflate(2131492974, parent, false));
                FrameLayout view = (FrameLayout) binding.a;
                return new EntryViewHolder(view);
            }
            default: {
                // Type 1 covers CategoryEntry and any other non-emoji element, and its inflated
                // root must be an ImageView. Hiding it with INVISIBLE rather than GONE keeps its
                // space in the grid.
                View inflated = this.inflater.inflate(2131492962, parent, false);
                if (inflated == null) {
                    throw new NullPointerException("rootView");
                }
                ImageView view = (ImageView) inflated;
                view.setVisibility(View.INVISIBLE);
                return new EntryViewHolder(view);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EntryViewHolder holder = (EntryViewHolder) viewHolder;
        Entry entry = (Entry) entries.get(position);

        // Rows of type 1 skip this block and are left untouched, so their invisible image stays as
        // it was created.
        if (entry instanceof Entry.EmojiEntry) {
            Entry.EmojiEntry emojiEntry = (Entry.EmojiEntry) entry;

            View view = holder.itemView;

            // EmojiCompat.get() requires EmojiCompat to have been initialised earlier in the app,
            // and process() needs its loading to have succeeded.
            EmojiCompat emojiCompat
                    = EmojiCompat.get();
            String emoji
                    = emojiEntry.value.emoji;

            // A null emoji yields a length of 0 instead of a NullPointerException from length().
            // For "😀", which is two UTF-16 chars, the range 0 to 2 is processed.
            int emojiLenght
                    = emoji == null ? 0
                    : emoji.length();

            // process() wraps recognised emoji in spans so they can render even where the system
            // font lacks them.
            CharSequence processedEmoji
                    = emojiCompat
                    .process(
                            emoji,
                            0,
                            emojiLenght
                    );

            // ########## SETING VIEW ##########
            sn binding = sn.a(view);

            ((AppCompatTextView) binding.b).setText(
                    processedEmoji
            );

            // ########## _CLICK ##########
            view.setOnClickListener(
                    new EmojiClickHandler(
                            this,
                            emojiEntry
                    )
            );
            return;
        }
    }

    /**
     * Marker type for list elements. CategoryEntry wraps a plain string and EmojiEntry wraps
     * EmojiData, and both compare by their wrapped value, so two wrappers of equal values are
     * equal and hash alike.
     */
    public interface Entry {

        final class CategoryEntry implements Entry {
            public final String value;

            public CategoryEntry(String value) {
                this.value = value;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) return true;
                if (!(obj instanceof CategoryEntry)) return false;
                CategoryEntry other = (CategoryEntry) obj;
                return Objects.equals(this.value, other.value);
            }

            @Override
            public int hashCode() {
                return value.hashCode();
            }

            @Override
            public String toString() {
                return "Category(value=" + value + ')';
            }
        }

        final class EmojiEntry implements Entry {
            public final EmojiData value;

            public EmojiEntry(EmojiData value) {
                this.value = value;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) return true;
                if (!(obj instanceof EmojiEntry)) return false;
                EmojiEntry other = (EmojiEntry) obj;
                return Objects.equals(this.value, other.value);
            }

            @Override
            public int hashCode() {
                return value.hashCode();
            }

            @Override
            public String toString() {
                return "Emoji(value=" + value + ')';
            }
        }
    }

    public final class EntryViewHolder extends RecyclerView.ViewHolder {

        public EntryViewHolder(View view) {
            super(view);
        }

    }

}
