package app.promotion.viewmodel;

import b1.k.d.p;
import b1.k.d.u;

/**
 * Page count comes only from setCount; each page is a new PromotionDetailFragment built with its
 * position.
 */
public final class SpecialOffersPagerAdapter extends u {
    public int currentCount;

    public SpecialOffersPagerAdapter(p pVar) {
        super(pVar, 1);
        if (pVar == null) {
            e1.o.c.i.a("fragmentManager");
            throw null;
        }
    }

    @Override
    public int c() {
        return this.currentCount;
    }

    public final void setCount(int i) {
        this.currentCount = i;
    }

    @Override
    public PromotionDetailFragment b(int i) {
        return PromotionDetailFragment.FACTORY.newInstance(i);
    }
}
