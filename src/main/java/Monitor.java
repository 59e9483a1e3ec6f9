/**
 * Circular buffer. first and last are equal both when it is empty and when it is full, so only
 * num_of_elements (0..row_length) tells them apart.
 */
class Monitor {
    ElemType[] row;
    int first = 0;
    int last = 0;
    int num_of_elements = 0;
    int row_length;

    public Monitor(int length) {
        row_length = length;
        row = new ElemType[length];
    }

    // Elemet lehet felvinni a sorra
    public synchronized void putMaterial(Thread cs, ElemType what) {
        // ha a sor tele van, a hivo szal addig var, amig hely szabadul fel
        while (num_of_elements == row_length) {
            System.out.println(cs.getName() + " várakozik");
            try {
                // The wait sits in a loop because notifyAll also wakes other producers. An
                // interrupt is swallowed and the wait resumes.
                wait();
            }
            catch (InterruptedException e) {
            }
        }
        // Elem felvitele a sorra
        row[last] = what;
        // utolso elem utani hely valtozo modositasa
        last = (last + 1) % row_length;
        num_of_elements++;
        // A Monitorra varakozo osszes szal felebresztese
        notifyAll();
    }

    // Kiszedi es visszaadja a sor elso elemet
    public synchronized ElemType getMaterial(Thread dobo) {
        // ha a sor ures, a hivo szal addig var, amig elem kerul bele
        while (num_of_elements == 0) {
            System.out.println(dobo.getName() + " várakozik");
            try {
                wait();
            }
            catch (InterruptedException e) {
            }
        }
        // Kiveszi az elso elemet a sorbol
        ElemType er = row[first];
        // elso elem utani hely valtozo modositasa
        first = (first + 1) % row_length;
        num_of_elements--;
        // A Monitorra varakozo osszes szal felebresztese
        notifyAll();
        return er;
    }
}
