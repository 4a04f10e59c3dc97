/*
 * A Parcelable model of one offer: getters expose its fields, and setters change the user's marks
 * and the inProgress flag. writeToParcel and the reading constructor handle the same thirteen
 * values in the same order, so the two methods must change together. equals and hashCode cover
 * every field, inProgress included.
 */
package com.p97.offers.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One offer of the offers list. Java, so that Kotlin callers can use the redeemed flag both as the property
 * {@code isCouponRedeemed} and as the call {@code isCouponRedeemed()}. The JSON names are the field names; the
 * user's own state (favorite, redeemed, reward used) comes from the server, inProgress is screen state only.
 */
public class Offer implements Parcelable {

    /**
     * Parcelled by name(); the reading constructor maps it back with valueOf, which throws for a
     * name that has no constant here.
     */
    public enum OfferDisplayType {
        coupon
    }

    private String offerId;
    private String title;
    private String subtitle;
    private String imageUrl;
    /**
     * Starts empty, but a JSON null or a parcelled null list can still leave it null;
     * getFilterCategories covers that case.
     */
    private List<String> filterCategories = new ArrayList<>();
    private boolean isDisplay;
    private OfferDisplayType offerDisplayType;
    private Link link1;
    private Link link2;
    private boolean isFavorite;
    private boolean isRewardUsed;
    private boolean isCouponRedeemed;
    /**
     * Marked transient, yet parcelled and part of equals and hashCode, so flipping it makes an
     * otherwise equal Offer compare unequal.
     */
    private transient boolean inProgress;

    public Offer() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; any change to one must be mirrored in the
     * other.
     */
    protected Offer(Parcel in) {
        offerId = in.readString();
        title = in.readString();
        subtitle = in.readString();
        imageUrl = in.readString();
        // Null when a null list was written.
        filterCategories = in.createStringArrayList();
        isDisplay = in.readInt() != 0;
        String displayType = in.readString();
        // A null display type was written as a null string and stays null.
        offerDisplayType = displayType == null ? null : OfferDisplayType.valueOf(displayType);
        // The links are read with Link's class loader so that its CREATOR is found.
        link1 = in.readParcelable(Link.class.getClassLoader());
        link2 = in.readParcelable(Link.class.getClassLoader());
        isFavorite = in.readInt() != 0;
        isRewardUsed = in.readInt() != 0;
        isCouponRedeemed = in.readInt() != 0;
        inProgress = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(offerId);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(imageUrl);
        dest.writeStringList(filterCategories);
        dest.writeInt(isDisplay ? 1 : 0);
        // The enum is written by name, and a null value as a null string.
        dest.writeString(offerDisplayType == null ? null : offerDisplayType.name());
        // Each Link is written with its class name, which readParcelable uses to find
        // Link.CREATOR.
        dest.writeParcelable(link1, flags);
        dest.writeParcelable(link2, flags);
        dest.writeInt(isFavorite ? 1 : 0);
        dest.writeInt(isRewardUsed ? 1 : 0);
        dest.writeInt(isCouponRedeemed ? 1 : 0);
        dest.writeInt(inProgress ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Offer> CREATOR = new Creator<Offer>() {
        @Override
        public Offer createFromParcel(Parcel in) {
            return new Offer(in);
        }

        @Override
        public Offer[] newArray(int size) {
            return new Offer[size];
        }
    };

    public String getOfferId() {
        return offerId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /** Never null: an offer without categories has an empty list. */
    public List<String> getFilterCategories() {
        return filterCategories == null ? new ArrayList<>() : filterCategories;
    }

    public boolean isDisplay() {
        return isDisplay;
    }

    public OfferDisplayType getOfferDisplayType() {
        return offerDisplayType;
    }

    public Link getLink1() {
        return link1;
    }

    public Link getLink2() {
        return link2;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public boolean isRewardUsed() {
        return isRewardUsed;
    }

    public void setRewardUsed(boolean rewardUsed) {
        isRewardUsed = rewardUsed;
    }

    public boolean isCouponRedeemed() {
        return isCouponRedeemed;
    }

    public void setCouponRedeemed(boolean couponRedeemed) {
        isCouponRedeemed = couponRedeemed;
    }

    public boolean getInProgress() {
        return inProgress;
    }

    public void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() means an instance of a subclass never equals a plain Offer.
        if (o == null || getClass() != o.getClass()) return false;
        Offer offer = (Offer) o;
        // Primitives and the enum compare with ==, the other fields with Objects.equals, which
        // treats two nulls as equal; filterCategories compares list contents in order, so [a, b]
        // does not equal [b, a].
        return isDisplay == offer.isDisplay
                && isFavorite == offer.isFavorite
                && isRewardUsed == offer.isRewardUsed
                && isCouponRedeemed == offer.isCouponRedeemed
                && inProgress == offer.inProgress
                && Objects.equals(offerId, offer.offerId)
                && Objects.equals(title, offer.title)
                && Objects.equals(subtitle, offer.subtitle)
                && Objects.equals(imageUrl, offer.imageUrl)
                && Objects.equals(filterCategories, offer.filterCategories)
                && offerDisplayType == offer.offerDisplayType
                && Objects.equals(link1, offer.link1)
                && Objects.equals(link2, offer.link2);
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields that equals compares, so equal offers always get equal
        // hashes.
        return Objects.hash(offerId, title, subtitle, imageUrl, filterCategories, isDisplay, offerDisplayType, link1,
                link2, isFavorite, isRewardUsed, isCouponRedeemed, inProgress);
    }
}
