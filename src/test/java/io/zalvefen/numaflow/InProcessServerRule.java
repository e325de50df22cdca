package io.zalvefen.numaflow;

import io.grpc.BindableService;
import io.grpc.Channel;
import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.stub.StreamObserver;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import org.junit.rules.ExternalResource;

/** Serves a test's service on an in-process server and shuts the server and its channel down after the test. */
public class InProcessServerRule extends ExternalResource {
  private Server server;
  private ManagedChannel channel;

  /**
   * Each call starts a new server under a fresh generated name, so tests never reach one another's
   * server. With direct executors, callbacks run on the delivering thread rather than on a pool.
   */
  public Channel serve(BindableService service) throws IOException {
    String name = InProcessServerBuilder.generateName();
    server = InProcessServerBuilder.forName(name).directExecutor().addService(service).build().start();
    channel = InProcessChannelBuilder.forName(name).directExecutor().build();
    return channel;
  }

  @Override
  protected void after() {
    // The channel is shut before the server. The null checks cover a test that never called serve.
    if (channel != null) {
      channel.shutdownNow();
    }
    if (server != null) {
      server.shutdownNow();
    }
  }

  /** A service's request observer: hands each request to onNext and runs onCompleted when the client half-closes. */
  public static <T> StreamObserver<T> observer(Consumer<T> onNext, Runnable onCompleted) {
    // A failed or cancelled call runs neither handler.
    return new StreamObserver<>() {
      @Override
      public void onNext(T value) {
        onNext.accept(value);
      }

      @Override
      public void onError(Throwable t) {}

      @Override
      public void onCompleted() {
        onCompleted.run();
      }
    };
  }

  /** Collects what a call streams back; get() waits for the call to end and fails with its error. */
  public static final class Recorder<T> implements StreamObserver<T> {
    /**
     * onNext may run on a thread other than the one calling get(). The future completes with this
     * list itself, not a copy.
     */
    private final List<T> values = new CopyOnWriteArrayList<>();
    private final CompletableFuture<List<T>> done = new CompletableFuture<>();

    @Override
    public void onNext(T value) {
      values.add(value);
    }

    @Override
    public void onError(Throwable t) {
      done.completeExceptionally(t);
    }

    @Override
    public void onCompleted() {
      done.complete(values);
    }

    public List<T> get() throws Exception {
      // The five-second bound turns a call that never ends into a TimeoutException instead of a
      // hung test.
      return done.get(5, TimeUnit.SECONDS);
    }
  }
}
