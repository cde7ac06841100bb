/*
 * Holds one immutable snapshot of a cell tower reading, covering the CDMA, GSM, LTE and WCDMA
 * fields in a single flat record alongside a tracking point type and a timestamp. Values are
 * collected through the nested Builder, which starts every optional field at a sentinel and lets
 * the caller set only the ones its cell type provides. build copies them all into the final
 * fields. equals, hashCode and toString walk the same set of readings, so two snapshots with
 * identical numbers compare equal and hash alike.
 */
package io.cens.android.sdk.recording.internal.models;

public class TrackingCellInfo {

    /**
     * Set only through the Builder constructor, together with timeUnixEpoch; those two are
     * required there, while every other field is optional.
     */
    private final TrackingPoint.Type type;
    /**
     * Stored as a double, so equals and hashCode handle it through Double.compare and
     * doubleToLongBits rather than a plain comparison.
     */
    private final double timeUnixEpoch;

    // Common
    private final int rssi;

    // Cdma
    private final int baseId;
    private final int ecio;
    private final int evdoEcio;
    private final int evdoRssi;
    /**
     * Held as int but exposed by the getters as double, and compared and hashed after widening to
     * double; every int converts to double exactly, so the widening changes no result.
     */
    private final int cdmaLatitude;
    private final int cdmaLongitude;
    private final int networkId;
    private final int snr;
    private final int systemId;

    // Gsm
    private final int cid;
    private final int mcc;
    private final int mnc;

    // Lte
    private final int earfcn;
    private final int pci;
    private final int tac;
    private final int timingAdvance;

    // Wcdma
    private final int lac;
    private final int psc;

    // Gsm
    private final int arfcn;
    private final int bsic;

    // Wcdma
    private final int uarfcn;

    /**
     * Copies every primitive from the builder, so later setter calls on the same Builder do not
     * affect an object already built.
     */
    private TrackingCellInfo(final Builder builder) {
        this.type = builder.type;
        this.timeUnixEpoch = builder.timeUnixEpoch;

        this.rssi = builder.rssi;

        this.baseId = builder.baseId;
        this.ecio = builder.ecio;
        this.evdoEcio = builder.evdoEcio;
        this.evdoRssi = builder.evdoRssi;
        this.cdmaLatitude = builder.cdmaLatitude;
        this.cdmaLongitude = builder.cdmaLongitude;
        this.networkId = builder.networkId;
        this.snr = builder.snr;
        this.systemId = builder.systemId;

        this.cid = builder.cid;
        this.mcc = builder.mcc;
        this.mnc = builder.mnc;

        this.earfcn = builder.earfcn;
        this.pci = builder.pci;
        this.tac = builder.tac;
        this.timingAdvance = builder.timingAdvance;

        this.lac = builder.lac;
        this.psc = builder.psc;

        this.arfcn = builder.arfcn;
        this.bsic = builder.bsic;

        this.uarfcn = builder.uarfcn;

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact class rather than instanceof, so an instance of any subclass never
        // equals a TrackingCellInfo.
        if ((o == null) || (TrackingCellInfo.class != o.getClass())) {
            return false;
        }

        TrackingCellInfo that = (TrackingCellInfo) o;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching how
        // doubleToLongBits feeds hashCode, so equal objects always hash alike.
        if (Double.compare(that.timeUnixEpoch, timeUnixEpoch) != 0) {
            return false;
        }
        if (rssi != that.rssi) {
            return false;
        }
        if (baseId != that.baseId) {
            return false;
        }
        if (ecio != that.ecio) {
            return false;
        }
        if (evdoEcio != that.evdoEcio) {
            return false;
        }
        if (evdoRssi != that.evdoRssi) {
            return false;
        }
        if (Double.compare(that.cdmaLatitude, cdmaLatitude) != 0) {
            return false;
        }
        if (Double.compare(that.cdmaLongitude, cdmaLongitude) != 0) {
            return false;
        }
        if (networkId != that.networkId) {
            return false;
        }
        if (snr != that.snr) {
            return false;
        }
        if (systemId != that.systemId) {
            return false;
        }
        if (cid != that.cid) {
            return false;
        }
        if (mcc != that.mcc) {
            return false;
        }
        if (mnc != that.mnc) {
            return false;
        }
        if (earfcn != that.earfcn) {
            return false;
        }
        if (pci != that.pci) {
            return false;
        }
        if (tac != that.tac) {
            return false;
        }
        if (timingAdvance != that.timingAdvance) {
            return false;
        }
        if (lac != that.lac) {
            return false;
        }
        if (psc != that.psc) {
            return false;
        }
        if (arfcn != that.arfcn) {
            return false;
        }
        if (bsic != that.bsic) {
            return false;
        }
        return uarfcn == that.uarfcn;

    }

    public int getBaseId() {
        return baseId;
    }

    public double getCdmaLatitude() {
        return cdmaLatitude;
    }

    public double getCdmaLongitude() {
        return cdmaLongitude;
    }

    public int getEcio() {
        return ecio;
    }

    public int getEvdoEcio() {
        return evdoEcio;
    }

    public int getEvdoRssi() {
        return evdoRssi;
    }

    public int getNetworkId() {
        return networkId;
    }

    public int getRssi() {
        return rssi;
    }

    public int getSnr() {
        return snr;
    }

    public int getSystemId() {
        return systemId;
    }

    public TrackingPoint.Type getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Folds each field into the usual 31-multiplier hash, with doubles contributing their 64
        // bits XOR-folded to 32. Example: timeUnixEpoch 0.0 has bits 0, so result starts at 0;
        // rssi 5 then gives 31*0+5 = 5, and baseId 7 gives 31*5+7 = 162. Int overflow wraps
        // silently, which is harmless for a hash.
        int result;
        long temp;
        temp = Double.doubleToLongBits(timeUnixEpoch);
        result = (int) (temp ^ (temp >>> 32));
        result = 31 * result + rssi;
        result = 31 * result + baseId;
        result = 31 * result + ecio;
        result = 31 * result + evdoEcio;
        result = 31 * result + evdoRssi;
        // The int is widened to double before its bits are taken, matching the Double.compare used
        // for this field in equals.
        temp = Double.doubleToLongBits(cdmaLatitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(cdmaLongitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + networkId;
        result = 31 * result + snr;
        result = 31 * result + systemId;
        result = 31 * result + cid;
        result = 31 * result + mcc;
        result = 31 * result + mnc;
        result = 31 * result + earfcn;
        result = 31 * result + pci;
        result = 31 * result + tac;
        result = 31 * result + timingAdvance;
        result = 31 * result + lac;
        result = 31 * result + psc;
        result = 31 * result + arfcn;
        result = 31 * result + bsic;
        result = 31 * result + uarfcn;
        return result;
    }

    @Override
    public String toString() {
        return "TrackingCellInfo{" +
                "timeUnixEpoch=" + timeUnixEpoch +
                ", rssi=" + rssi +
                ", baseId=" + baseId +
                ", ecio=" + ecio +
                ", evdoEcio=" + evdoEcio +
                ", evdoRssi=" + evdoRssi +
                ", cdmaLatitude=" + cdmaLatitude +
                ", cdmaLongitude=" + cdmaLongitude +
                ", networkId=" + networkId +
                ", snr=" + snr +
                ", systemId=" + systemId +
                ", cid=" + cid +
                ", mcc=" + mcc +
                ", mnc=" + mnc +
                ", earfcn=" + earfcn +
                ", pci=" + pci +
                ", tac=" + tac +
                ", timingAdvance=" + timingAdvance +
                ", lac=" + lac +
                ", psc=" + psc +
                ", arfcn=" + arfcn +
                ", bsic=" + bsic +
                ", uarfcn=" + uarfcn +
                '}';
    }

    /**
     * Accumulates readings for a TrackingCellInfo; only type and timestamp are mandatory, and
     * every setter returns the builder so calls can be chained.
     */
    public static class Builder {

        private final TrackingPoint.Type type;

        private final double timeUnixEpoch;

        // Common
        private int rssi = Integer.MAX_VALUE;

        // Cdma
        private int baseId = -1;
        /**
         * Integer.MAX_VALUE here and -1 on identifier fields mark a value the caller never set.
         * Android's cell info APIs also report unavailable readings as Integer.MAX_VALUE, so such
         * values can be passed through unchanged. A field whose setter is never called keeps its
         * sentinel in the built object and takes part in equals with it.
         */
        private int cdmaLatitude = Integer.MAX_VALUE;
        private int cdmaLongitude = Integer.MAX_VALUE;
        private int systemId = -1;
        private int networkId = -1;
        private int ecio = Integer.MAX_VALUE;
        private int evdoEcio = Integer.MAX_VALUE;
        private int evdoRssi = Integer.MAX_VALUE;
        private int snr = Integer.MAX_VALUE;

        // Gsm
        private int cid = -1;
        // Gsm or Lte
        private int earfcn = Integer.MAX_VALUE;
        private int mcc = -1;
        private int mnc = -1;

        // Lte
        private int pci = -1;
        private int tac = -1;
        private int timingAdvance = Integer.MAX_VALUE;

        // Wcdma
        private int lac = -1;
        private int psc = -1;

        // Gsm
        private int arfcn = Integer.MAX_VALUE;
        private int bsic = Integer.MAX_VALUE;

        // Wcdma
        private int uarfcn = Integer.MAX_VALUE;


        public Builder(final TrackingPoint.Type type, final double timeUnixEpoch) {
            this.type = type;
            this.timeUnixEpoch = timeUnixEpoch;
        }

        /**
         * Can be called more than once; each call yields a separate object holding the builder's
         * current values.
         */
        public TrackingCellInfo build() {
            return new TrackingCellInfo(this);
        }

        public Builder setBaseId(final int baseId) {
            this.baseId = baseId;
            return this;
        }

        /**
         * Takes an int like the stored field; the double returned by getCdmaLatitude is only a
         * widened copy of it.
         */
        public Builder setCdmaLatitude(final int cdmaLatitude) {
            this.cdmaLatitude = cdmaLatitude;
            return this;
        }

        public Builder setCdmaLongitude(final int cdmaLongitude) {
            this.cdmaLongitude = cdmaLongitude;
            return this;
        }

        public Builder setCid(final int cid) {
            this.cid = cid;
            return this;
        }

        public Builder setEcio(final int ecio) {
            this.ecio = ecio;
            return this;
        }

        public Builder setEvdoEcio(final int evdoEcio) {
            this.evdoEcio = evdoEcio;
            return this;
        }

        public Builder setEvdoRssi(final int evdoRssi) {
            this.evdoRssi = evdoRssi;
            return this;
        }

        public Builder setLac(final int lac) {
            this.lac = lac;
            return this;
        }

        public Builder setMcc(final int mcc) {

            this.mcc = mcc;
            return this;
        }

        public Builder setMnc(final int mnc) {
            this.mnc = mnc;
            return this;
        }

        public Builder setNetworkId(final int networkId) {

            this.networkId = networkId;
            return this;
        }

        public Builder setPci(final int pci) {
            this.pci = pci;
            return this;
        }

        public Builder setPsc(final int psc) {
            this.psc = psc;
            return this;
        }

        public Builder setRssi(final int rssi) {
            this.rssi = rssi;
            return this;
        }

        public Builder setSnr(final int snr) {
            this.snr = snr;
            return this;
        }

        public Builder setSystemId(final int systemId) {
            this.systemId = systemId;
            return this;
        }

        public Builder setTac(final int tac) {
            this.tac = tac;
            return this;
        }

        public Builder setTimingAdvance(final int timingAdvance) {
            this.timingAdvance = timingAdvance;
            return this;
        }
    }
}
