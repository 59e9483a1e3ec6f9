// Az "anyag", amely a Monitor során át a termelőtől a fogyasztóhoz jut
class ElemType {
    static int counter = 0;   // a legutóbb gyártott anyag sorszáma
    int value;

    ElemType(int value) {
        this.value = value;
    }

    // Új anyag: a következő sorszám
    static synchronized ElemType newValue() {
        // Synchronized so concurrent producers never get the same number. The first value handed
        // out is 1.
        return new ElemType(++counter);
    }

    // A vége jel ("nullázott" anyag)
    static ElemType makeNull() {
        // newValue starts at 1, so -1 lets consumers tell the end marker apart from real material.
        return new ElemType(-1);
    }

    int value() {
        return value;
    }

    public String toString() {
        return "" + value;
    }
}
